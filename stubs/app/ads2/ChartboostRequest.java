// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 AbstractImpressionView, WebAdView, VideoAdTracker): a GET of a tracking URL (or an asset into a file); no server is reached (RequestTask).
package app.ads2;

import java.io.File;

public class ChartboostRequest extends ApiRequest {
    public final int priority;
    public final String url;
    public final File outputFile;
    public int requestMode;

    public ChartboostRequest(int priority, String httpMethod, String url, File outputFile) {
        super(url, "", null, 0, null);
        this.priority = priority;
        this.url = url;
        this.outputFile = outputFile;
    }
}
