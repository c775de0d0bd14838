package app.device;

import com.firebase.ui.auth.data.model.User;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import app.auth.flow.EmailLinkViewModel;

import auth.response.IdpResponseBuilder;

import authutil.EmailLinkStore;

/**
 * One success listener shared by several tasks; {@code kind} selects the handler.
 */
public final class TaskSuccessDispatcher implements OnSuccessListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskSuccessDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onSuccess(Object value) {
        switch (this.kind) {
            default: {
                // Email link sign-in succeeded: the pending link state is dropped and the user
                // goes out as an "emailLink" response.
                EmailLinkViewModel viewModel = (EmailLinkViewModel) this.target;
                ((EmailLinkStore) this.argument).clear(viewModel.getApplication());
                AuthResult authResult = (AuthResult) value;
                FirebaseUser user = authResult.getUser();
                User emailLinkUser = new User("emailLink", user.getEmail(), null, user.getDisplayName(), user.getPhotoUrl());
                viewModel.handleSuccess(new IdpResponseBuilder(emailLinkUser).build(), authResult);
                return;
            }
        }
    }
}
