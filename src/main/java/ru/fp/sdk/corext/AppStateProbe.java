package ru.fp.sdk.corext;

import android.content.Context;

/**
 * The fingerprint SDK's context holder: the application context its collectors read, and the app
 * state DispatchLambda (kind 12) hands the session reporter.
 */
public class AppStateProbe implements ContextHolder {
    public final Context appContext;
    public Object state;

    public AppStateProbe(Context context) {
        this.appContext = context.getApplicationContext();
    }
}
