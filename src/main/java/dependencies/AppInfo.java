package dependencies;

import android.content.Context;

/**
 * The application's context as the store checks read it.
 */
public final class AppInfo {
    public final Context context;

    public AppInfo(Context context) {
        this.context = context;
    }
}
