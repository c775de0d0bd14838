// Stand-in for FirebaseUI Auth's provider utilities (not served by any registry): only the member
// the game's email link sign-in uses.
package authutil;

import com.firebase.ui.auth.IdpResponse;
import com.google.firebase.auth.AuthCredential;

public final class CredentialUtils {
    private CredentialUtils() {
    }

    /** The credential a provider's response carries, to be linked to the account; null if none. */
    public static AuthCredential fromResponse(IdpResponse response) {
        return response == null ? null : response.credential;
    }
}
