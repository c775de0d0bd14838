// Stand-in for Firebase (not served by any registry): only the members that
// app.ui.callbacks.ActionRunnable uses.
package com.google.firebase.appcheck;

/** The result of an App Check token request. */
public abstract class AppCheckTokenResult {
    public abstract String getToken();
}
