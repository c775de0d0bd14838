// Stand-in for the Firebase Realtime Database SDK (firebase-database, not served by any registry): its
// component logger, written to the Android log.
package com.google.firebase.database.logging;

import android.util.Log;

public class LogWrapper {
    private final String component;

    public LogWrapper(String component) {
        this.component = component;
    }

    public boolean logsDebug() {
        return Log.isLoggable(component, Log.DEBUG);
    }

    public void debug(String message, Object... args) {
        debug(message, null, args);
    }

    public void debug(String message, Throwable e, Object... args) {
        if (logsDebug()) {
            Log.d(component, message, e);
        }
    }
}
