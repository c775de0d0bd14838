// Stand-in for a Chartboost SDK internal (not served by any registry): one ad request (its location and kind), as app.callbacks.MultiTaskRunnable passes it.
package ads;

public class AdRequestConfig {
    public final String location;
    public final AdType adType;

    public AdRequestConfig(String location, AdType adType) {
        this.location = location;
        this.adType = adType;
    }
}
