/*
 * Builds the ad item views for an icon-style interstitial and places them into the inherited
 * `container` LinearLayout, picking a layout from the number of ads. One or two ads become
 * full-width rows 60dp high, inflated from the CTA-description layout, with `hasCta` set and
 * `style` applied. Three or more ads become icon cells of fixed width `itemWidth`, with
 * equal-weight spacers between them: one row for three, two rows of two for four, and for five or
 * more a row of three over a row of two plus an optional sixth cell. Each branch returns its views
 * in the order they were added.
 */
package sg.bigo.ads.ad.interstitial.icon;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import comparison.MiscUtils;
import sg.bigo.ads.R;
import sg.bigo.ads.ad.interstitial.icon.config.InterstitialAdConfig;
import sg.bigo.ads.ad.interstitial.icon.holder.ItemHolder;
import sg.bigo.ads.api.NativeAd;
import sg.bigo.ads.common.utils.DisplayUtils;
import sg.bigo.ads.common.utils.InflaterUtils;

public final class IconLayoutBuilder extends InterstitialLayoutBase {

    /**
     * Fixed pixel width of every icon cell in the grid layouts, so only the weighted spacers
     * stretch with the container.
     */
    public final int itemWidth;

    /**
     * Style used by the one- and two-ad branches through `applyStyle`; the grid branches call
     * `resetContainer` instead and never use it.
     */
    @NonNull
    private final ItemParams style;

    public IconLayoutBuilder(@NonNull ItemHolder itemHolder, @NonNull List<NativeAd> ads,
            @NonNull InterstitialAdConfig config) {
        super(itemHolder, ads, config);
        // 72dp is converted once here, so a row of cells keeps the same physical size on any
        // screen density.
        this.itemWidth = DisplayUtils.dpToPx(context, 72);
        // Built from a pixel value of 8dp and the inherited text and CTA styles; those inherited
        // fields must already be set by the super constructor.
        this.style = new ItemParams(DisplayUtils.dpToPx(context, 8), this.textStyle, ctaStyle);
    }

    /**
     * 创建item并布局。
     *
     * @return 创建出来的item
     */
    @Override
    @Nullable
    public List<View> buildViews(@NonNull ContainerView containerView) {
        // Branch on the ad count. Zero returns an empty list and leaves the container untouched,
        // and every count above six falls to the six-cell default.
        switch (ads.size()) {
            case 0:
                return new ArrayList<>();
            case 1:
                // Only the one- and two-ad branches set `hasCta`; no grid branch touches it in
                // this class.
                hasCta = true;
                View ad0 = InflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_cta_des_style1, container, false);
                applyStyle(style);
                // Horizontal orientation holds the single row, which then takes the full width
                // through MATCH_PARENT.
                container.setOrientation(LinearLayout.HORIZONTAL);
                List<View> views = new ArrayList<>();
                views.add(ad0);
                // These are the same margin arguments as the two-ad case, so one- and two-ad
                // layouts share their outer spacing.
                setMargins(20, 16, 20, 16);

                // The row height is fixed at 60dp in pixels, not WRAP_CONTENT, so the inflated
                // item must fit inside it.
                int height = DisplayUtils.dpToPx(context, 60);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                container.addView(ad0, params);
                return views;
            case 2:
                hasCta = true;
                View ad2 = InflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_cta_des_style1, container, false);
                View ad3 = InflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_cta_des_style1, container, false);
                applyStyle(style);
                // Vertical orientation stacks the two rows one above the other.
                container.setOrientation(LinearLayout.VERTICAL);
                views = new ArrayList<>();
                views.add(ad2);
                views.add(ad3);
                setMargins(20, 16, 20, 16);

                height = DisplayUtils.dpToPx(context, 60);
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                container.addView(ad2, params);
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                // Only the second row gets a top margin, which leaves a 20dp gap between the rows
                // and no extra space above the first.
                params.topMargin = DisplayUtils.dpToPx(context, 20);
                container.addView(ad3, params);
                return views;
            case 3:
                View icon0 = InflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_style, container, false);
                View icon1 = InflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_style, container, false);
                View icon2 = InflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_style, container, false);
                // The grid layouts reset the container instead of applying `style`.
                resetContainer();
                container.setOrientation(LinearLayout.HORIZONTAL);
                views = new ArrayList<>();
                views.add(icon0);
                views.add(icon1);
                views.add(icon2);
                setMargins(0, 0, 0, 16);

                // Called with width 0, 60 and weight 1.0, the same values as the Space params
                // added directly in the other grid branches. Four spacers around three cells split
                // the leftover width. For example, a 1080px row with 216px cells leaves 432px, so
                // each spacer gets 108px.
                MiscUtils.addSpacer(0,60, 1.0f, container, new Space(context));
                container.addView(icon0, new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                MiscUtils.addSpacer(0,60, 1.0f, container, new Space(context));
                container.addView(icon1, new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                MiscUtils.addSpacer(0,60, 1.0f, container, new Space(context));
                container.addView(icon2, new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                MiscUtils.addSpacer(0,60, 1.0f, container, new Space(context));
                return views;
            case 4:
                // 两行，每行两个
                icon0 = InflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_style, container, false);
                icon1 = InflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_style, container, false);
                icon2 = InflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_style, container, false);
                View icon3 = InflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_style, container, false);
                resetContainer();
                container.setOrientation(LinearLayout.VERTICAL);
                // Horizontal centring applies to the inner row layouts that are stacked in this
                // vertical container.
                container.setGravity(Gravity.CENTER_HORIZONTAL);
                views = new ArrayList<>();
                views.add(icon0);
                views.add(icon1);
                views.add(icon2);
                views.add(icon3);
                setMargins(0, 0, 0, 16);

                // First inner row, holding icon0 and icon1 between three weighted spacers.
                LinearLayout layout = new LinearLayout(context);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                container.addView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                layout.addView(new Space(context), new LinearLayout.LayoutParams(0, 60, 1.0f));
                layout.addView(icon0, new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                layout.addView(new Space(context), new LinearLayout.LayoutParams(0, 60, 1.0f));
                layout.addView(icon1, new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                layout.addView(new Space(context), new LinearLayout.LayoutParams(0, 60, 1.0f));

                layout = new LinearLayout(context);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The second row's 12dp top margin sets the vertical gap between the rows.
                params.topMargin = DisplayUtils.dpToPx(context, 12);
                container.addView(layout, params);
                layout.addView(new Space(context), new LinearLayout.LayoutParams(0, 60, 1.0f));
                // This cell's height is MATCH_PARENT while the other cells use WRAP_CONTENT.
                layout.addView(icon2, new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
                layout.addView(new Space(context), new LinearLayout.LayoutParams(0, 60, 1.0f));
                layout.addView(icon3, new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                layout.addView(new Space(context), new LinearLayout.LayoutParams(0, 60, 1.0f));
                return views;
            case 5:
                // Five ads give five inflated cells, and null as the sixth makes
                // `buildTwoRowLayout` put a blank placeholder in that slot.
                return buildTwoRowLayout(
                        InflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_style, container, false),
                        InflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_style, container, false),
                        InflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_style, container, false),
                        InflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_style, container, false),
                        InflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_style, container, false),
                        null
                );

            // Six or more ads inflate exactly six cells, so at most six ads get a view here.
            default:
                return buildTwoRowLayout(
                        InflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_style, container, false),
                        InflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_style, container, false),
                        InflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_style, container, false),
                        InflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_style, container, false),
                        InflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_style, container, false),
                        InflaterUtils.inflate(context, R.layout.bigo_ad_layout_interstitial_icon_item_style, container, false)
                );
        }
    }

    // 第一行三个，第二行两个，第三个位置放可选的item或占位
    private List<View> buildTwoRowLayout(@NonNull View icon0, @NonNull View icon1, @NonNull View icon2,
            @NonNull View icon3, @NonNull View icon4, @Nullable View icon5) {
        // Shared by the five- and six-or-more branches. The container is reset and made vertical
        // before the two inner rows are added, so the rows stack top to bottom.
        resetContainer();
        container.setOrientation(LinearLayout.VERTICAL);
        // The list starts with the five required views, and the optional sixth is added only
        // further down.
        List<View> views = new ArrayList<>();
        views.add(icon0);
        views.add(icon1);
        views.add(icon2);
        views.add(icon3);
        views.add(icon4);
        setMargins(0, 0, 0, 16);

        // Top row: three cells separated by four weighted spacers.
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        container.addView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(new Space(context), new LinearLayout.LayoutParams(0, 60, 1.0f));
        layout.addView(icon0, new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(new Space(context), new LinearLayout.LayoutParams(0, 60, 1.0f));
        layout.addView(icon1, new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(new Space(context), new LinearLayout.LayoutParams(0, 60, 1.0f));
        layout.addView(icon2, new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(new Space(context), new LinearLayout.LayoutParams(0, 60, 1.0f));

        // A new LinearLayout is made for the second row, reusing the local variable; the first row
        // is already attached to the container.
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 12dp gap between the two rows, as in the four-ad branch.
        params.topMargin = DisplayUtils.dpToPx(context, 12);
        container.addView(layout, params);
        layout.addView(new Space(context), new LinearLayout.LayoutParams(0, 60, 1.0f));
        layout.addView(icon3, new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(new Space(context), new LinearLayout.LayoutParams(0, 60, 1.0f));
        layout.addView(icon4, new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(new Space(context), new LinearLayout.LayoutParams(0, 60, 1.0f));
        // A non-null sixth view is added both to the returned list and to the row, so the list has
        // six entries; otherwise it has five.
        if (icon5 != null) {
            views.add(icon5);
            layout.addView(icon5, new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            // The blank Space has the same fixed width as a cell. Both rows then have three cells
            // and four spacers, so icon3 and icon4 line up under icon0 and icon1 instead of
            // centring.
            layout.addView(new Space(context), new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The closing spacer balances the leading one on the second row.
        layout.addView(new Space(context), new LinearLayout.LayoutParams(0, 60, 1.0f));
        return views;
    }

    @Override
    public ItemParams createStyle() {
        // The same 8dp pixel value is passed for all four size arguments.
        int textSize = DisplayUtils.dpToPx(context, 8);
        // 12dp, converted to pixels, becomes the top of the Rect, whose left, right and bottom
        // stay 0.
        int marginTop = DisplayUtils.dpToPx(context, 12);
        return new ItemParams(textSize, textSize, textSize, textSize, new Rect(0, marginTop, 0, 0), this.textStyle,
                null, this.ctaStyle);
    }
}
