// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2.RequestBuilder): the screen orientation (1 portrait, 2 landscape).
package zj;

import android.content.Context;
import android.content.res.Configuration;

public final class ScreenState {
    private ScreenState() {
    }

    public static int of(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 2 : 1;
    }
}
