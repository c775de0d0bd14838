package app.auth.flow;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;

/**
 * The credential is linked to the user of a successful sign-in; a failed sign-in is passed on
 * unchanged. (The same step as dispatch.TaskDispatcher's then(), which stays out of the build.)
 */
public final class CredentialLinkContinuation implements Continuation<AuthResult, Task<AuthResult>> {
    public final AuthCredential credential;

    public CredentialLinkContinuation(AuthCredential credential) {
        this.credential = credential;
    }

    @Override
    public final Task<AuthResult> then(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            return task.getResult().getUser().linkWithCredential(credential);
        }
        return task;
    }
}
