/*
 * Starts an email-link sign-in or account link and reports the result asynchronously through task
 * listeners. An empty email fails at once. Without a prior provider response, only an email-link
 * credential is used, and it either links to the current user or signs in. With a response, the
 * response's own credential is also carried into a continuation that runs after the email-link
 * sign-in. That sign-in runs on this.auth or on a scratch auth instance, depending on
 * AuthOperationHelper.canLinkToCurrentUser.
 */
package app.auth.flow;

import android.app.Application;
import android.text.TextUtils;

import app.device.TaskSuccessDispatcher;

import auth.response.ErrorCodeException;

import authutil.AuthOperationHelper;
import authutil.CredentialUtils;
import authutil.EmailLinkStore;

import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.data.model.FlowParameters;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseAuth;

import resource.Outcome;

import viewmodel.SignInBaseViewModel;

public class EmailLinkViewModel extends SignInBaseViewModel {
    public EmailLinkViewModel(Application application) {
        super(application);
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a null or empty str skips all auth calls and ends
     * with ErrorCodeException code 6.
     */
    public final void signInWithEmailLink(String str, IdpResponse idpResponse) {
        if (!TextUtils.isEmpty(str)) {
            AuthOperationHelper operationHelper = AuthOperationHelper.getInstance();
            EmailLinkStore linkStore = EmailLinkStore.instance;
            String emailLink = ((FlowParameters) this.arguments).i;
            // With no provider response, only the email-link credential built from str and
            // emailLink is involved.
            if (idpResponse == null) {
                AuthCredential credentialWithLink = EmailAuthProvider.getCredentialWithLink(str, emailLink);
                // A second credential from the same inputs goes to the failure listener, apart
                // from the one given to the sign-in or link call.
                AuthCredential emailCredentialForLinking = EmailAuthProvider.getCredentialWithLink(str, emailLink);
                FirebaseAuth auth = this.auth;
                FlowParameters flowParams = (FlowParameters) this.arguments;
                // Links to the current user when the helper allows it, otherwise signs in; both
                // tasks share the same success and failure listeners.
                operationHelper.getClass();
                (AuthOperationHelper.canLinkToCurrentUser(auth, flowParams) ? auth.getCurrentUser().linkWithCredential(credentialWithLink) : auth.signInWithCredential(credentialWithLink)).addOnSuccessListener(new TaskSuccessDispatcher(1, this, linkStore)).addOnFailureListener(new EmailLinkFailureListener(this, linkStore, emailCredentialForLinking, 0));
                return;
            }
            // The response's credential is handed to the continuation that runs after the
            // email-link sign-in.
            AuthCredential credentialForLinking = CredentialUtils.fromResponse(idpResponse);
            AuthCredential emailLinkCredential = EmailAuthProvider.getCredentialWithLink(idpResponse.c(), emailLink);
            FirebaseAuth auth2 = this.auth;
            FlowParameters flowParams2 = (FlowParameters) this.arguments;
            operationHelper.getClass();
            if (!AuthOperationHelper.canLinkToCurrentUser(auth2, flowParams2)) {
                // Not linking: sign in on this.auth, then continue with the response credential;
                // both outcomes go to dispatchers of type 0, which report on this view model.
                this.auth.signInWithCredential(emailLinkCredential).continueWithTask(new EmailLinkContinuation(this, linkStore, credentialForLinking, idpResponse)).addOnSuccessListener(new SuccessDispatcher(this, 0)).addOnFailureListener(new FailureDispatcher(this, 0));
                return;
            }
            // Linking case: the email-link sign-in runs on the instance returned by getScratchAuth
            // rather than on this.auth, and one complete listener handles both outcomes.
            FirebaseAuth auth3 = operationHelper.getScratchAuth((FlowParameters) this.arguments);
            auth3.signInWithCredential(emailLinkCredential).continueWithTask(new CredentialLinkContinuation(credentialForLinking)).addOnCompleteListener(new ConnectionEvent(this, linkStore, credentialForLinking, 0));
            return;
        }
        setResult(Outcome.failure(new ErrorCodeException(6)));
    }
}
