package app.device;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.log.DebugLog;

/**
 * Failure handler of the game's Play services tasks, picked by kind: 3 the anonymous sign-in at
 * startup, 4 the anonymous sign-in of the name dialog, 5 the avatar upload, 6 the SMS consent
 * prompt, 7 the anonymous sign-in before linking an e-mail. Built with a task it belongs to the
 * verify-apps check, whose failure leaves the value that check cleared. Each failure is logged
 * and reported.
 */
public final class CrashFailureListener implements OnFailureListener {
    public final int kind;
    public final Object owner;

    public CrashFailureListener(int kind) {
        this.kind = kind;
        this.owner = null;
    }

    public CrashFailureListener(Object owner) {
        this.kind = 0;
        this.owner = owner;
    }

    @Override
    public final void onFailure(@NonNull Exception e) {
        DebugLog.logErrorWithException("CYVIZA", "Task failed (" + (owner != null ? owner.getClass().getSimpleName() : "kind " + kind) + "): " + e.getLocalizedMessage(), e);
        FirebaseCrashlytics.getInstance().recordException(e);
    }
}
