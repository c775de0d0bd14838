/*
 * Lays out one to four ad items in a single horizontal row, much like IconRowLayout but with
 * different card layouts, no vertical padding and a one-time decoration of the root view.
 * buildViews first decorates containerView.root unless its tag already equals Boolean true, then
 * sets that tag, so repeated calls on the same root decorate it only once. It then branches on
 * item count: one full-width card marked stacked, two weighted cards split by a dp2px(31) gap, or
 * three or four fixed-width icons surrounded by SpacerHelper spacers. It never calls prepare.
 * createParams passes a four-entry flag array in which only the last entry is true.
 */
package sg.bigo.ads.ad.interstitial.icon;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import sg.bigo.ads.R;
import sg.bigo.ads.ad.interstitial.icon.holder.LayoutHolder;
import sg.bigo.ads.ad.interstitial.icon.style.LayoutStyle;
import sg.bigo.ads.api.NativeAd;
import sg.bigo.ads.common.utils.DisplayUtils;
import sg.bigo.ads.common.utils.LayoutInflaterUtils;
import spacing.SpacerHelper;

public class TaggedIconRowLayout extends InterstitialLayoutBase {
    public TaggedIconRowLayout(@NonNull LayoutHolder holder, @NonNull List<NativeAd> ads, @NonNull LayoutStyle style) {
        super(holder, ads, style);
    }

    @Nullable
    @Override
    public final List<View> buildViews(@NonNull ContainerView containerView) {
        // The root is decorated only once; the tag marks it as done
        if (!Objects.equals(containerView.root.getTag(), true)) {
            // Reached when the tag is null or holds any value other than Boolean true, because
            // Objects.equals accepts null. The tag is then overwritten with true, replacing
            // whatever was there.
            decorate(containerView.root);
            //noinspection ConstantConditions
            containerView.root.setTag(true);
        }
        // This is set before the size check, so the container is horizontal even when an empty
        // list is returned.
        container.setOrientation(LinearLayout.HORIZONTAL);

        int size = items.size();
        if (size == 0) {
            return new ArrayList<>();
        }else if(size == 1){
            // stacked is set only when there is one item, and other counts leave it unchanged.
            stacked = true;
            View box = LayoutInflaterUtils.inflate(
                    context,
                    R.layout.bigo_ad_layout_interstitial_icon_item_cta_des_style2,
                    container,
                    false
            );

            List<View> list = new ArrayList<>();
            list.add(box);
            // Padding is horizontal only, and the lone card fills the width at a height of
            // dp2px(60).
            applyPadding(20, 0, 20, 0);
            container.addView(box, new LinearLayout.LayoutParams(MATCH_PARENT, DisplayUtils.dp2px(context, 60)));
            return list;
        }else if(size == 2){
            View btnC = LayoutInflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_cta_style2, container, false);
            View btnD = LayoutInflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_cta_style2, container, false);

            List<View> list = new ArrayList<>();
            list.add(btnC);
            list.add(btnD);

            applyPadding(20,0,20,0);
            int height = DisplayUtils.dp2px(context, 60);
            // Equal weights split the width that remains after the gap. For example, if 400 px
            // remain, each card gets 200.
            container.addView(btnC, new LinearLayout.LayoutParams(0, height, 1));
            Space space1= new Space(context);
            // The gap is attached to the container but kept out of the returned list, so the list
            // holds only the two cards.
            container.addView(space1, new LinearLayout.LayoutParams(DisplayUtils.dp2px(context,31), height));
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

            // Padding is zero on every side in both icon branches, where IconRowLayout uses 12 on
            // top and 8 on the bottom.
            applyPadding(0,0,0,0);

            // The value named height is used as each icon's width, with the height wrapping its
            // content.
            int height = DisplayUtils.dp2px(context, 72);
            // Spacers go before, between and after the icons, with identical arguments on each
            // call.
            SpacerHelper.addSpacer(0, 60,1, container, new Space(context));
            container.addView(btnE, new LinearLayout.LayoutParams(height, WRAP_CONTENT));
            SpacerHelper.addSpacer(0, 60,1, container, new Space(context));
            container.addView(btnF, new LinearLayout.LayoutParams(height, WRAP_CONTENT));
            SpacerHelper.addSpacer(0, 60,1, container, new Space(context));
            container.addView(btnG, new LinearLayout.LayoutParams(height, WRAP_CONTENT));
            SpacerHelper.addSpacer(0, 60,1, container, new Space(context));
            return list;

        }else{
            // Four or more items give exactly four icons and five spacer calls, and items past the
            // fourth get no view.
            View btn1 = LayoutInflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_style, container, false);
            View btn2 = LayoutInflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_style, container, false);
            View btn3 = LayoutInflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_style, container, false);
            View btn4 = LayoutInflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_style, container, false);

            List<View> list = new ArrayList<>();
            list.add(btn1);
            list.add(btn2);
            list.add(btn3);
            list.add(btn4);

            applyPadding(0,0,0,0);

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
     * The first two values equal radius and the next two are 0, and the Rect carries radius in its
     * top slot only. Of the four flags, only the last is true.
     */
    @Override
    public final ItemParams createParams() {
        int radius = DisplayUtils.dp2px(context, 8);
        return new ItemParams(
                radius,
                radius,
                0,
                0,
                new Rect(0, radius, 0, 0),
                decor, new boolean[]{false, false, false, true},
                config
        );
    }
}
