package authflow;

import com.google.firebase.auth.AuthCredential;

/**
 * A sign-in that links a waiting credential to the account once the sign-in succeeds.
 */
public final class CredentialLinker {
    public AuthCredential pendingCredential;

    public CredentialLinker(AuthCredential pendingCredential) {
        this.pendingCredential = pendingCredential;
    }
}
