/*
 * Lays out one to four ad items side by side in a horizontal container and supplies a
 * single-radius item parameter set. buildViews calls prepare and sets the container horizontal
 * before it checks the item count, so both happen even when there are no items. The layout
 * resource, padding and sizing all depend on the count: one full-width card, two equal-weight
 * cards split by a fixed gap, or three or four fixed-width icons separated by SpacerHelper
 * spacers. Only the inflated item views are returned, while the gaps and spacers are added to the
 * container but never listed.
 */
package sg.bigo.ads.ad.interstitial.icon;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import sg.bigo.ads.R;
import sg.bigo.ads.ad.interstitial.icon.holder.LayoutHolder;
import sg.bigo.ads.ad.interstitial.icon.style.LayoutStyle;
import sg.bigo.ads.api.NativeAd;
import sg.bigo.ads.common.utils.DisplayUtils;
import sg.bigo.ads.common.utils.LayoutInflaterUtils;
import spacing.SpacerHelper;

public class IconRowLayout extends InterstitialLayoutBase {
    public IconRowLayout(@NonNull LayoutHolder holder, @NonNull List<NativeAd> ads, @NonNull LayoutStyle style) {
        super(holder, ads, style);
    }

    @Nullable
    @Override
    public List<View> buildViews(@NonNull ContainerView containerView) {
        prepare();
        container.setOrientation(LinearLayout.HORIZONTAL);
        int size = items.size();
        if (size == 0) {
            return new ArrayList<>();
        }
        if (size == 1) {
            // stacked is set only when there is one item, and other counts leave it as it was.
            stacked = true;
            View box = LayoutInflaterUtils.inflate(
                    context,
                    R.layout.bigo_ad_layout_interstitial_icon_item_cta_des_style1,
                    container,
                    false
            );

            List<View> list = new ArrayList<>();
            list.add(box);
            applyPadding(16, 10, 16, 14);
            // The single card fills the width at a height of dp2px(60).
            container.addView(box, new LinearLayout.LayoutParams(MATCH_PARENT, DisplayUtils.dp2px(context, 60)));
            return list;
        } else if (size == 2) {
            View btnC = LayoutInflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_cta_style1, container, false);
            View btnD = LayoutInflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_cta_style1, container, false);

            List<View> list = new ArrayList<>();
            list.add(btnC);
            list.add(btnD);

            applyPadding(16,12,16,12);

            int height = DisplayUtils.dp2px(context, 60);
            // Both cards have width 0 and weight 1, so they split equally whatever width remains
            // after padding and the gap. For example, if 300 px remain, each card gets 150.
            container.addView(btnC, new LinearLayout.LayoutParams(0, height, 1));
            Space space = new Space(context);
            // The gap Space is added to the container but not to the list, so the list holds only
            // the two cards, in left-to-right order.
            container.addView(space, new LinearLayout.LayoutParams(DisplayUtils.dp2px(context,15), height));
            container.addView(btnD, new LinearLayout.LayoutParams(0, height, 1));

            return list;
        } else if (size == 3){
            View btnE = LayoutInflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_style, container, false);
            View btnF = LayoutInflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_style, container, false);
            View btnG = LayoutInflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_style, container, false);

            List<View> list = new ArrayList<>();
            list.add(btnE);
            list.add(btnF);
            list.add(btnG);

            applyPadding(0,12,0,8);

            // The value named height is passed as the width, so each icon is dp2px(72) wide and
            // wraps its content vertically.
            int height = DisplayUtils.dp2px(context, 72);
            // SpacerHelper.addSpacer is called before, between and after the icons with the same
            // arguments each time, which makes four calls for three icons.
            SpacerHelper.addSpacer(0, 60,1, container, new Space(context));
            container.addView(btnE, new LinearLayout.LayoutParams(height, WRAP_CONTENT));
            SpacerHelper.addSpacer(0, 60,1, container, new Space(context));
            container.addView(btnF, new LinearLayout.LayoutParams(height, WRAP_CONTENT));
            SpacerHelper.addSpacer(0, 60,1, container, new Space(context));
            container.addView(btnG, new LinearLayout.LayoutParams(height, WRAP_CONTENT));
            SpacerHelper.addSpacer(0, 60,1, container, new Space(context));

            return list;

        }else{
            // Four or more items produce exactly four icons and five spacer calls, and items past
            // the fourth get no view.
            View btn1 = LayoutInflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_style, container, false);
            View btn2 = LayoutInflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_style, container, false);
            View btn3 = LayoutInflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_style, container, false);
            View btn4 = LayoutInflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_style, container, false);

            List<View> list = new ArrayList<>();
            list.add(btn1);
            list.add(btn2);
            list.add(btn3);
            list.add(btn4);

            applyPadding(0,12,0,8);

            int height = DisplayUtils.dp2px(context, 72);
            SpacerHelper.addSpacer(0, 60,1, container, new Space(context));
            container.addView(btn1, new LinearLayout.LayoutParams(height, WRAP_CONTENT));
            SpacerHelper.addSpacer(0, 60,1, container, new Space(context));
            container.addView(btn2, new LinearLayout.LayoutParams(height, WRAP_CONTENT));
            SpacerHelper.addSpacer(0, 60,1, container, new Space(context));
            container.addView(btn3, new LinearLayout.LayoutParams(height, WRAP_CONTENT));
            SpacerHelper.addSpacer(0, 60,1, container, new Space(context));
            container.addView(btn4, new LinearLayout.LayoutParams(height, WRAP_CONTENT));
            SpacerHelper.addSpacer(0, 60,1, container, new Space(context));

            return list;
        }
    }

    /**
     * Uses the short ItemParams form, passing one dp2px(8) value together with decor and config.
     */
    @Override
    public final ItemParams createParams() {
        int radius = DisplayUtils.dp2px(context, 8);
        return new ItemParams(radius, decor, config);
    }
}
