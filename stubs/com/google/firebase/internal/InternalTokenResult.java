// Stand-in for Firebase (not served by any registry): only the members that
// app.ui.callbacks.ActionRunnable uses.
package com.google.firebase.internal;

/** The result of an auth token request. */
public class InternalTokenResult {
    private final String token;

    public InternalTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
