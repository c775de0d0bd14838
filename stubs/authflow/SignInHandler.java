// Stand-in for FirebaseUI's social-provider response handler (a sign-in library, not served by any
// registry): only what the merged success callback com.google.firebase.inappmessaging.internal.u_2
// calls. No provider screen is started here; the handler keeps what it was asked.
package authflow;

import com.firebase.ui.auth.IdpResponse;
import com.google.firebase.auth.AuthCredential;

import outcome.LoadResult;

public class SignInHandler {
    public AuthCredential linkedCredential;
    public LoadResult result;
    public String startedProvider;

    /** Links the waiting credential to the account that just signed in. */
    public void linkCredential(AuthCredential credential) {
        linkedCredential = credential;
    }

    /** Ends the flow with this outcome. */
    public void setResult(LoadResult outcome) {
        result = outcome;
    }

    /** Signs in again with another provider of the account. */
    public void startProviderSignIn(String providerId, IdpResponse response) {
        startedProvider = providerId;
    }
}
