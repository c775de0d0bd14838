/*
 * Routes the completion of a Play services Task to one of several handlers, chosen by the integer
 * kind given with the target object at construction. The listener holds no other state: each
 * branch casts target to the type that branch needs, so pairing a kind with a target of another
 * type throws ClassCastException when the task completes. Most branches forward the task or just
 * react to its completion. The default branch handles the account-linking result for
 * LinkEmailActivity and reports success or specific sign-in errors to the user.
 */
package app.device;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;
import com.obnevo.cyviza.login.LinkEmailActivity;

import java.util.concurrent.ScheduledFuture;

import ai.solver.DialogHelper;
import app.dictionary.ui.UiUtils;
import app.log.DebugLog;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;
import app.cyviza.login.LinkEmailDialogListener;

public final class SetStateWrapperContinuation implements OnCompleteListener {
    /**
     * Values 0 to 5 have their own branches; any other value, negative ones included, goes to the
     * LinkEmailActivity branch.
     */
    public final int kind;
    public final Object target;

    public SetStateWrapperContinuation(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(Task task) {
        // Each case returns straight after its handling, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                ((VerifyAppsCheck) target).handleResult(task);
                return;
            case 1:
                com.google.firebase.messaging.c0_2.b((Intent) target);
                return;
            case 2:
                ((com.google.firebase.messaging.e0_2) target).b.trySetResult(null);
                return;
            case 3:
                ((ScheduledFuture) target).cancel(false);
                return;
            case 4:
                ProducerScope scope = (ProducerScope) target;
                // On success the channel closes normally. On failure the scope is cancelled with a
                // CancellationException whose cause is the task's exception.
                if (task.isSuccessful()) {
                    ((SendChannel) scope).close(null);
                    return;
                } else {
                    CoroutineScopeKt.cancel(scope, ExceptionsKt.CancellationException("Error getting the TaskState", task.getException()));
                    return;
                }
            case 5:
                com.my.tracker.obfuscated.i0_2.b_2.b((com.my.tracker.obfuscated.i0_2.c_2) target, task);
                return;
            default:
                final LinkEmailActivity linkEmailActivity = (LinkEmailActivity) target;
                if (task.isSuccessful()) {
                    DebugLog.logMessage("CYVIZA", "linkWithCredential:success");
                    String status = Game.updateAccount(linkEmailActivity);
                    // Only a status of "0", in any letter case, counts as linked; any other string
                    // is shown after the error label.
                    if ("0".equalsIgnoreCase(status)) {
                        DialogHelper.showOkDialog(linkEmailActivity, linkEmailActivity.getResources().getString(R.string.title_message), linkEmailActivity.getResources().getString(R.string.email_accounts_linked), new LinkEmailDialogListener(linkEmailActivity, 1));
                    } else {
                        UiUtils.postMessage(linkEmailActivity, linkEmailActivity.getResources().getString(R.string.error) + ": " + status);
                    }
                } else {
                    Exception exception = task.getException();
                    DebugLog.logFailure("linkWithCredential:failure", task.getException());
                    // These checks run in order and the first match wins; any other non-null
                    // exception shows its localized message.
                    if (exception instanceof FirebaseAuthInvalidCredentialsException) {
                        UiUtils.postMessage(linkEmailActivity, linkEmailActivity.getResources().getString(R.string.login_invalid_password));
                    } else if (exception instanceof FirebaseAuthInvalidUserException) {
                        UiUtils.postMessage(linkEmailActivity, linkEmailActivity.getResources().getString(R.string.login_invalid_email));
                    } else if (exception instanceof FirebaseAuthUserCollisionException) {
                        UiUtils.postMessage(linkEmailActivity, linkEmailActivity.getResources().getString(R.string.email_accounts_collision));
                    } else if (exception != null) {
                        DebugLog.logErrorWithException("CYVIZA", exception.getLocalizedMessage(), exception);
                        UiUtils.postMessage(linkEmailActivity, linkEmailActivity.getResources().getString(R.string.error) + ": " + exception.getLocalizedMessage());
                    }
                }
                // This runs after both success and failure, so the wait dialog closes whatever the
                // outcome.
                DialogHelper.dismissWaitDialog();
                return;
        }
    }
}
