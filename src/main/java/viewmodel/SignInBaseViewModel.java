package viewmodel;

import android.app.Application;

import com.firebase.ui.auth.IdpResponse;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import auth.response.IdpResponseBuilder;
import auth.response.IdpResponseException;

import resource.Outcome;

/**
 * Base of the sign-in view models: the flow's arguments, the FirebaseAuth they sign in with, and
 * the operation whose Outcome the screen observes.
 */
public class SignInBaseViewModel extends OperationViewModel {
    public FirebaseAuth auth = FirebaseAuth.getInstance();

    public SignInBaseViewModel(Application application) {
        super(application);
    }

    /** The sign-in finished: the response goes out with the result it came from. */
    public void handleSuccess(IdpResponse response, AuthResult result) {
        setResult(Outcome.success(response.withResult(result)));
    }

    /** The account already exists under another user: the flow fails with a merge conflict (code 5) carrying the credential. */
    public void handleMergeFailure(AuthCredential credential) {
        IdpResponseBuilder builder = new IdpResponseBuilder();
        builder.credential = credential;
        setResult(Outcome.failure(new IdpResponseException(builder.build())));
    }
}
