// Stand-in for a BIGO Ads SDK internal (not served by any registry), written from its callers (the icon area
// layouts): the container an icon area is laid out in.
package sg.bigo.ads.ad.interstitial.icon.holder;

import android.widget.LinearLayout;

public class LayoutHolder {
    public final LinearLayout container;

    public LayoutHolder(LinearLayout container) {
        this.container = container;
    }
}
