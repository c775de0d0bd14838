// Stand-in for Cloud Storage for Firebase (firebase-storage, not served by any registry): the
// current tokens; this build has no signed-in provider, so there is none.
package com.google.firebase.storage.internal;

public final class Util {
    private Util() {
    }

    public static String getCurrentAuthToken(Object provider) {
        return null;
    }

    public static String getCurrentAppCheckToken(Object provider) {
        return null;
    }
}
