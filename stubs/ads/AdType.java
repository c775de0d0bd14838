// Stand-in for a Chartboost SDK internal (not served by any registry): the kinds of ad an impression shows.
package ads;

public enum AdType {
    INTERSTITIAL,
    REWARDED,
    BANNER
}
