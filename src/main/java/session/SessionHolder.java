package session;

import app.task.FailureListener;

import listeners.SuccessListener;

/**
 * A task's listener pair queued until its result is in; either one may be null.
 */
public final class SessionHolder {
    public final SuccessListener session;
    public final FailureListener listener;

    public SessionHolder(SuccessListener session, FailureListener listener) {
        this.session = session;
        this.listener = listener;
    }
}
