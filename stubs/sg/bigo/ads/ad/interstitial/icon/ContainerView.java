// Stand-in for a BIGO Ads SDK internal (not served by any registry), written from its callers (the icon area
// layouts): the interstitial's view the icon area sits in.
package sg.bigo.ads.ad.interstitial.icon;

import android.widget.LinearLayout;

public class ContainerView {
    public final LinearLayout root;

    public ContainerView(LinearLayout root) {
        this.root = root;
    }
}
