// Stand-in for Firebase (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.w_2 (a merged callback of the game) uses.
package com.google.firebase.iid.internal;

/** The instance-id service as Firebase Messaging sees it. */
public interface FirebaseInstanceIdInternal {
    /** Told of each new token. */
    interface NewTokenListener {
        void onNewToken(String token);
    }
}
