// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2.AdController): a rewarded ad.
package ads;

public interface RewardedAd extends Ad {
}
