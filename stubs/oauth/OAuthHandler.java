// Stand-in for FirebaseUI Auth's generic OAuth sign-in handler (not served by any registry this build
// reaches): only the member app.device.SuccessDispatcher calls when an OAuth sign-in succeeds.
package oauth;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.OAuthCredential;

public class OAuthHandler {
    /** The stand-in offers no OAuth providers, so no sign-in of theirs reaches it. */
    public void handleProviderSignIn(String providerId, FirebaseUser user, OAuthCredential credential, boolean isNewUser) {
    }
}
