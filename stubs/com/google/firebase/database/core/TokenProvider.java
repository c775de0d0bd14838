// Stand-in for Firebase (not served by any registry): only the members that
// app.ui.callbacks.ActionRunnable uses.
package com.google.firebase.database.core;

/** Hands the database its tokens. */
public interface TokenProvider {
    /** Told when the token changes. */
    interface TokenChangeListener {
        void onTokenChange(String token);
    }
}
