// Stand-in for Firebase Cloud Messaging (not served by any registry): only the member that
// app.device.SetStateWrapperContinuation (kind 2) completes.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class e0_2 {
    /** Completed once the message is handled. */
    public final TaskCompletionSource b = new TaskCompletionSource();
}
