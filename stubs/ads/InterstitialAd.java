// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2.AdController): an interstitial ad.
package ads;

public interface InterstitialAd extends Ad {
}
