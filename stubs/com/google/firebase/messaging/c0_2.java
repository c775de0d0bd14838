// Stand-in for Firebase Cloud Messaging (the served firebase-messaging runs only over the real
// FirebaseApp, a stand-in here): only the member that
// app.device.SetStateWrapperContinuation (kind 1) calls when a wake-lock task completes.
package com.google.firebase.messaging;

import android.content.Intent;

public final class c0_2 {
    private c0_2() {
    }

    /** Releases the wake lock held for the intent; the stand-in holds none. */
    public static void b(Intent intent) {
    }
}
