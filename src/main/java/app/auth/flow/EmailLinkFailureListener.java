package app.auth.flow;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;

import authutil.EmailLinkStore;

import resource.Outcome;

/**
 * Failure of an email link sign-in: the pending link state is dropped; an account that already
 * exists becomes a merge conflict carrying the credential, anything else fails the flow.
 */
public final class EmailLinkFailureListener implements OnFailureListener {
    public final EmailLinkViewModel viewModel;
    public final EmailLinkStore store;
    public final AuthCredential credential;
    public final int kind;

    public EmailLinkFailureListener(EmailLinkViewModel viewModel, EmailLinkStore store, AuthCredential credential, int kind) {
        this.viewModel = viewModel;
        this.store = store;
        this.credential = credential;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        store.clear(viewModel.getApplication());
        if (e instanceof FirebaseAuthUserCollisionException) {
            viewModel.handleMergeFailure(credential);
        } else {
            viewModel.setResult(Outcome.failure(e));
        }
    }
}
