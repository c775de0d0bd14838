// Stand-in for the BIGO Ads SDK's native ad (not served by any registry), written from its callers (the icon area
// layouts), which only count the ads.
package sg.bigo.ads.api;

public interface NativeAd {
}
