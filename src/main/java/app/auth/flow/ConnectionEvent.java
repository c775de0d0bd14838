package app.auth.flow;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;

import authutil.EmailLinkStore;

import resource.Outcome;

/**
 * End of checking an email link for an anonymous user to upgrade: the pending link state is
 * dropped; a valid link becomes a merge conflict carrying the provider's credential, an invalid
 * one fails the flow.
 */
public final class ConnectionEvent implements OnCompleteListener {
    public final EmailLinkViewModel viewModel;
    public final EmailLinkStore store;
    public final AuthCredential credential;
    public final int kind;

    public ConnectionEvent(EmailLinkViewModel viewModel, EmailLinkStore store, AuthCredential credential, int kind) {
        this.viewModel = viewModel;
        this.store = store;
        this.credential = credential;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        store.clear(viewModel.getApplication());
        if (task.isSuccessful()) {
            viewModel.handleMergeFailure(credential);
        } else {
            viewModel.setResult(Outcome.failure(task.getException()));
        }
    }
}
