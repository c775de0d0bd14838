// Stand-in for Firebase (not served by any registry): only the members that
// app.ui.callbacks.ActionRunnable uses.
package com.google.firebase.database.android;

import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.internal.InternalTokenResult;

public final class AndroidAuthTokenProvider {
    private AndroidAuthTokenProvider() {
    }

    /** Hands the listener the new auth token. */
    public static void c(TokenProvider.TokenChangeListener listener, InternalTokenResult result) {
        listener.onTokenChange(result.getToken());
    }

    public volatile Object authProvider;

    /** Keeps the auth provider once it is available (w_2's deferred handler). */
    public static void d(AndroidAuthTokenProvider tokens, com.google.firebase.inject.Provider provider) {
        tokens.authProvider = provider.get();
    }
}
