package app.auth.flow;

import com.firebase.ui.auth.IdpResponse;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;

import authutil.EmailLinkStore;

/**
 * After the email link sign-in: the pending link state is dropped and, on success, the provider's
 * credential is linked to the signed-in user; a failed sign-in is passed on unchanged.
 */
public final class EmailLinkContinuation implements Continuation<AuthResult, Task<AuthResult>> {
    public final EmailLinkViewModel viewModel;
    public final EmailLinkStore store;
    public final AuthCredential credential;
    public final IdpResponse response;

    public EmailLinkContinuation(EmailLinkViewModel viewModel, EmailLinkStore store, AuthCredential credential, IdpResponse response) {
        this.viewModel = viewModel;
        this.store = store;
        this.credential = credential;
        this.response = response;
    }

    @Override
    public final Task<AuthResult> then(Task<AuthResult> task) {
        store.clear(viewModel.getApplication());
        if (!task.isSuccessful()) {
            return task;
        }
        return task.getResult().getUser().linkWithCredential(credential);
    }
}
