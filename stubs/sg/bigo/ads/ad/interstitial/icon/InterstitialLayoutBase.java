// Stand-in for a BIGO Ads SDK internal (not served by any registry), written from its subclasses (IconRowLayout,
// IconColumnLayout, TaggedIconRowLayout, WordLayoutBuilder): the base of the interstitial's icon area layouts,
// with the container they fill and the ads they show.
package sg.bigo.ads.ad.interstitial.icon;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import sg.bigo.ads.ad.interstitial.icon.holder.LayoutHolder;
import sg.bigo.ads.ad.interstitial.icon.style.LayoutStyle;
import sg.bigo.ads.api.NativeAd;
import sg.bigo.ads.common.utils.DisplayUtils;

public abstract class InterstitialLayoutBase {
    protected final Context context;
    protected final LinearLayout container;
    protected final List<NativeAd> ads;
    protected final List<NativeAd> items;
    protected final Object decor;
    protected final Object config;
    protected boolean stacked;
    protected boolean hasCta;

    public InterstitialLayoutBase(LayoutHolder holder, List<NativeAd> ads, LayoutStyle style) {
        this.context = holder.container.getContext();
        this.container = holder.container;
        this.ads = ads;
        this.items = ads;
        this.decor = style.decor;
        this.config = style.config;
    }

    public abstract List<View> buildViews(ContainerView containerView);

    public ItemParams createParams() {
        return new ItemParams(DisplayUtils.dp2px(context, 8), decor, config);
    }

    public void limitTextWidth(TextView textView) {
    }

    protected void prepare() {
        container.removeAllViews();
    }

    protected void applyPadding(int left, int top, int right, int bottom) {
        container.setPadding(DisplayUtils.dp2px(context, left), DisplayUtils.dp2px(context, top),
                DisplayUtils.dp2px(context, right), DisplayUtils.dp2px(context, bottom));
    }

    protected void decorate(LinearLayout layout) {
        layout.setGravity(Gravity.CENTER_VERTICAL);
    }

    protected void styleLayout(LinearLayout layout) {
        int padding = DisplayUtils.dp2px(context, 8);
        layout.setPadding(padding, padding, padding, padding);
    }
}
