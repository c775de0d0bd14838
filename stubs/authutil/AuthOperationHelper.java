// Stand-in for FirebaseUI Auth's AuthOperationManager (not served by any registry): only the members
// the game's email link sign-in uses.
package authutil;

import com.firebase.ui.auth.data.model.FlowParameters;
import com.google.firebase.auth.FirebaseAuth;

public final class AuthOperationHelper {
    private static final AuthOperationHelper INSTANCE = new AuthOperationHelper();

    public static AuthOperationHelper getInstance() {
        return INSTANCE;
    }

    /** A new credential is linked to the current user only when it is anonymous and the flow allows upgrading it. */
    public static boolean canLinkToCurrentUser(FirebaseAuth auth, FlowParameters flowParameters) {
        return flowParameters != null && flowParameters.anonymousUpgrade
                && auth.getCurrentUser() != null && auth.getCurrentUser().isAnonymous();
    }

    /**
     * The auth instance to check a credential on without replacing the signed-in user. The
     * stand-in has one account store, so it is the app's instance.
     */
    public FirebaseAuth getScratchAuth(FlowParameters flowParameters) {
        return FirebaseAuth.getInstance();
    }
}
