// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.dictionary.ui.DispatchTask): an ad the app created (interstitial, rewarded or banner).
package ads;

public interface Ad {
    /** The location the ad was created for. */
    default String getLocation() {
        return null;
    }
}
