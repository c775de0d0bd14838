// Stand-in for a Chartboost SDK internal (not served by any registry): the view side of one impression: loads the ad markup from the cache folder or fails with an error code.
package ads;

import android.content.Context;
import android.os.Handler;

import impressions.ImpressionHolder;

public abstract class ImpressionView {
    public final Context context;
    public final ImpressionHolder holder;
    public final Handler handler;
    public final FileCache fileCache;
    public String baseUrl;
    public String markup;
    /** The error code of the last failure, or 0. */
    public int errorCode;

    public ImpressionView(Context context, ImpressionHolder holder, Handler handler) {
        this.context = context;
        this.holder = holder;
        this.handler = handler;
        this.fileCache = new FileCache(context);
    }

    public void fail(int code) {
        errorCode = code;
        holder.loadState = 3;
    }

    /** Marks the impression loaded; no ad web view is made by this stand-in. */
    public void load() {
        holder.loadState = 2;
    }
}
