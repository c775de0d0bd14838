// Stand-in for Firebase Cloud Messaging (the served firebase-messaging runs only over the real
// FirebaseApp, a stand-in here): only the member that
// app.device.SetStateWrapperContinuation (kind 2) completes.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class e0_2 {
    /** Completed once the message is handled. */
    public final TaskCompletionSource b = new TaskCompletionSource();
}
