// Stand-in for Firebase (not served by any registry): only the members that
// app.ui.callbacks.ActionRunnable uses.
package com.google.firebase.database.android;

import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.database.core.TokenProvider;

public final class AndroidAppCheckTokenProvider {
    private AndroidAppCheckTokenProvider() {
    }

    /** Hands the listener the new App Check token. */
    public static void f(TokenProvider.TokenChangeListener listener, AppCheckTokenResult result) {
        listener.onTokenChange(result.getToken());
    }

    public volatile Object appCheckProvider;

    /** Keeps the App Check provider once it is available (w_2's deferred handler). */
    public static void b(AndroidAppCheckTokenProvider tokens, com.google.firebase.inject.Provider provider) {
        tokens.appCheckProvider = provider.get();
    }
}
