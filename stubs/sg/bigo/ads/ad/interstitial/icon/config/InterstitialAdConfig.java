// Stand-in for a BIGO Ads SDK internal (not served by any registry), written from its callers (WordLayoutBuilder):
// the interstitial ad's config, read as a layout style.
package sg.bigo.ads.ad.interstitial.icon.config;

import sg.bigo.ads.ad.interstitial.icon.style.LayoutStyle;

public class InterstitialAdConfig extends LayoutStyle {
    public InterstitialAdConfig(Object decor, Object config) {
        super(decor, config);
    }
}
