// Stand-in for Firebase Auth internals (not served by any registry): only the members that
// app.util.ActionHandler uses.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzac {
    private zzac() {
    }

    /** The message of an auth error; a null message becomes empty. */
    public static String zzb(String message) {
        return message == null ? "" : message;
    }
}
