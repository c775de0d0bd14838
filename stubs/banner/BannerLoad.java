// Stand-in for the Yandex Mobile Ads mediation adapter for AdMob (outside ad code, not bundled): only
// the members app.ui2.ForwardingAdListener reads for its banner kinds (1 and 2).
package banner;

public class BannerLoad {
    /** Told of the mediated banner's events. */
    public interface Listener {
        void onAdClicked();

        void onAdClosed();

        void onAdFailedToLoad(int code, String message);

        void onAdImpression();

        void onAdLoaded();

        void onAdOpened();
    }

    public BannerController controller;
    public Listener listener;
}
