// Stand-in for a Chartboost SDK internal (not served by any registry): one impression's state (ad unit, request, display type, load state) and the services its view is built with.
package impressions;

import android.content.Context;
import android.os.Handler;

import ads.AdRequestConfig;
import ads.ImpressionView;
import app.ads2.AdUnit;

public class ImpressionHolder {
    public final Context context;
    public final Handler handler;
    public final AdRequestConfig request;
    public final AdUnit adUnit;
    public final String markup;
    public Object viewRegistry;
    public Object eventTracker;
    public Object adSettings;
    public Object responseCache;
    public Object storageMonitor;
    public Object vastConfig;
    public Object videoTracker;
    public Object dispatcher;
    public int loadState;
    public int displayType;
    public boolean closeEnabled = true;
    public ImpressionView impression;

    public ImpressionHolder(Context context, Handler handler, AdRequestConfig request, AdUnit adUnit, String markup) {
        this.context = context;
        this.handler = handler;
        this.request = request;
        this.adUnit = adUnit;
        this.markup = markup;
    }
}
