// Stand-in for the Firebase Realtime Database's logging (not served by any registry): only
// the members that app.sdk.internal.MultiTaskHolder uses.
package com.google.firebase.database.logging;

import android.util.Log;

/** The database's logger for one component; debug lines go to the Android log when it is enabled. */
public class LogWrapper {
    private final String component;

    public LogWrapper(String component) {
        this.component = component;
    }

    public boolean logsDebug() {
        return Log.isLoggable(component, Log.DEBUG);
    }

    public void debug(String message) {
        Log.d(component, message);
    }
}
