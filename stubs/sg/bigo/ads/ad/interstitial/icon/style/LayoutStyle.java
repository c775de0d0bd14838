// Stand-in for a BIGO Ads SDK internal (not served by any registry), written from its callers (the icon area
// layouts): the text decoration and button config the ad config gives the items.
package sg.bigo.ads.ad.interstitial.icon.style;

public class LayoutStyle {
    public final Object decor;
    public final Object config;

    public LayoutStyle(Object decor, Object config) {
        this.decor = decor;
        this.config = config;
    }
}
