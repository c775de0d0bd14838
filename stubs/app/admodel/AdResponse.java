// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 AbstractImpressionView, VideoAdTracker): the ad being shown: its web ad and creative settings.
package app.admodel;

import app.ads2.WebAdView;

public class AdResponse {
    public final WebAdView webAd;
    public final Settings settings;

    public AdResponse(WebAdView webAd, int creativeType) {
        this.webAd = webAd;
        this.settings = new Settings(creativeType);
    }

    public WebAdView getWebAd() {
        return webAd;
    }

    /** creativeType: 1 HTML display, 2 video. */
    public static class Settings {
        public final int creativeType;

        public Settings(int creativeType) {
            this.creativeType = creativeType;
        }
    }
}
