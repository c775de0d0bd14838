/*
 * Builds a vertical stack of ad cards, each inflated from the same call-to-action layout, and
 * supplies the item parameters those cards use. buildViews branches on the number of items. With
 * none it returns an empty list and leaves the container untouched. With one it puts the card
 * straight into a horizontal container. With two or more it wraps each card in its own decorated
 * horizontal LinearLayout row and stacks the rows vertically. The constructor marks the layout as
 * stacked whatever the item count.
 */
package sg.bigo.ads.ad.interstitial.icon;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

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

public final class IconColumnLayout extends InterstitialLayoutBase {
    public IconColumnLayout(@NonNull LayoutHolder holder, @NonNull List<NativeAd> ads, @NonNull LayoutStyle style) {
        super(holder, ads, style);
        // Set on every construction, whereas IconRowLayout and TaggedIconRowLayout set stacked
        // only in their single-item branch.
        stacked = true;
    }

    /**
     * For one item the returned list holds the inflated card itself, but for two or more it holds
     * the wrapper rows, so callers get row LinearLayouts rather than cards in that case.
     */
    @Nullable
    @Override
    public final List<View> buildViews(@NonNull ContainerView containerView) {
        int size = items.size();
        // With no items nothing is inflated or added, and prepare is not called.
        if (size == 0) {
            return new ArrayList<>();
        }
        if (size == 1) {
            View btnA = LayoutInflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_cta_des_style2, container, false);

            // prepare runs only in this single-item branch, after the card is inflated and before
            // it is attached.
            prepare();

            List<View> list = new ArrayList<>();
            container.setOrientation(LinearLayout.HORIZONTAL);
            list.add(btnA);
            applyPadding(12,0,12,12);
            int height = DisplayUtils.dp2px(context, 60);
            // The card is the container's only child here, so it takes the full width at a fixed
            // height of dp2px(60).
            container.addView(btnA, new LinearLayout.LayoutParams(MATCH_PARENT, height));
            return list;
        }
        if (size == 2) {
            View btnC = LayoutInflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_cta_des_style2, container, false);
            View btnD = LayoutInflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_cta_des_style2, container, false);

            container.setOrientation(LinearLayout.VERTICAL);
            List<View> list = new ArrayList<>();
            int height = DisplayUtils.dp2px(context, 60);

            // Each card gets its own row so that decorate and styleLayout act on the row rather
            // than on the card, and both run before the row is attached.
            LinearLayout l = new LinearLayout(context);
            l.setOrientation(LinearLayout.HORIZONTAL);
            decorate(l);
            styleLayout(l);
            container.addView(l, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
            l.addView(btnC, new LinearLayout.LayoutParams(MATCH_PARENT, height));
            // The row, not btnC, goes into the returned list.
            list.add(l);

            LinearLayout l2 = new LinearLayout(context);
            l2.setOrientation(LinearLayout.HORIZONTAL);
            decorate(l2);
            styleLayout(l2);
            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
            // Only the second row carries a margin, which leaves a single dp2px(8) gap between the
            // two rows.
            lp2.topMargin = DisplayUtils.dp2px(context, 8);
            container.addView(l2, lp2);
            l2.addView(btnD, new LinearLayout.LayoutParams(MATCH_PARENT, height));
            list.add(l2);
            return list;
        } else {
            // Any count of three or more produces exactly three rows, and items past the third get
            // no view.
            View btnE = LayoutInflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_cta_des_style2, container, false);
            View btnF = LayoutInflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_cta_des_style2, container, false);
            View btnG = LayoutInflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_cta_des_style2, container, false);

            container.setOrientation(LinearLayout.VERTICAL);
            List<View> list = new ArrayList<>();
            int height = DisplayUtils.dp2px(context, 60);

            LinearLayout l = new LinearLayout(context);
            l.setOrientation(LinearLayout.HORIZONTAL);
            decorate(l);
            styleLayout(l);
            container.addView(l, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
            l.addView(btnE, new LinearLayout.LayoutParams(MATCH_PARENT, height));
            list.add(l);

            LinearLayout l2 = new LinearLayout(context);
            l2.setOrientation(LinearLayout.HORIZONTAL);
            decorate(l2);
            styleLayout(l2);
            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
            lp2.topMargin = DisplayUtils.dp2px(context, 8);
            // Giving top and bottom margins to the middle row alone spaces all three rows dp2px(8)
            // apart, with no margin on the outer rows.
            lp2.bottomMargin = DisplayUtils.dp2px(context, 8);
            container.addView(l2, lp2);
            l2.addView(btnF, new LinearLayout.LayoutParams(MATCH_PARENT, height));
            list.add(l2);

            LinearLayout l3 = new LinearLayout(context);
            l3.setOrientation(LinearLayout.HORIZONTAL);
            decorate(l3);
            styleLayout(l3);
            container.addView(l3, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
            l3.addView(btnG, new LinearLayout.LayoutParams(MATCH_PARENT, height));
            list.add(l3);
            return list;
        }
    }

    /**
     * The four leading arguments all equal m, and the Rect carries m2 in its top slot only. The
     * seventh argument is null, where TaggedIconRowLayout passes a four-flag array.
     */
    @Override
    public final ItemParams createParams() {
        int m = DisplayUtils.dp2px(context, 8);
        int m2 = DisplayUtils.dp2px(context, 10);
        return new ItemParams(
                m,
                m,
                m,
                m,
                new Rect(0, m2, 0, 0),
                decor,
                null,
                config
        );
    }
}
