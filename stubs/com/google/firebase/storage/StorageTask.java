// Stand-in for Firebase Storage (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal r_2/n/u_2 (merged callbacks of the game) use.
package com.google.firebase.storage;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** A transfer. */
public class StorageTask {
    /** A snapshot of a transfer, or its error. */
    public static class ProvideError {
        public final Exception error;

        public ProvideError(Exception error) {
            this.error = error;
        }
    }

    /** Continues a finished transfer with the continuation, and settles the source with its result. */
    public static void c(SuccessContinuation continuation, TaskCompletionSource source, CancellationTokenSource cancel, ProvideError snapshot) {
        try {
            Task next = continuation.then(snapshot);
            if (next == null) {
                source.setException(new NullPointerException("Continuation returned null"));
                return;
            }
            next.addOnSuccessListener(source::setResult);
            next.addOnFailureListener(source::setException);
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
