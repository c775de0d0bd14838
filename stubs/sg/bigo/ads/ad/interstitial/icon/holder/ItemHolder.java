// Stand-in for a BIGO Ads SDK internal (not served by any registry), written from its callers (WordLayoutBuilder):
// the holder the word-icon layout is built with.
package sg.bigo.ads.ad.interstitial.icon.holder;

import android.widget.LinearLayout;

public class ItemHolder extends LayoutHolder {
    public ItemHolder(LinearLayout container) {
        super(container);
    }
}
