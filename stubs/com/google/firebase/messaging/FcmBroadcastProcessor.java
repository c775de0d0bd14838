// Stand-in for Firebase Cloud Messaging (firebase-messaging 24.1.0 is served, but its FcmBroadcastProcessor
// has no c or d, and it runs only over the real FirebaseApp, a stand-in here): only the members that
// com.google.firebase.inappmessaging.internal r_2/n/u_2 (merged callbacks of the game) use.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

/** Hands a message to the service; the result code of the delivery. */
public final class FcmBroadcastProcessor {
    private FcmBroadcastProcessor() {
    }

    /** The result code once the service task is done: -1 (OK) or 500 on failure. */
    public static Integer c(Task task) {
        return task.isSuccessful() ? -1 : 500;
    }

    /** The result code of a delivery that may be retried: 403 (not bound) when it failed. */
    public static Object d(Task task) {
        return task.isSuccessful() ? task.getResult() : 403;
    }
}
