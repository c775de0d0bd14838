// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by any registry
// this build reaches): a failure with its Firebase error code.
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    private AuthCredential updatedCredential;

    public FirebaseAuthUserCollisionException(String errorCode, String message) {
        super(errorCode, message);
    }

    public FirebaseAuthUserCollisionException(String errorCode, String message, AuthCredential updatedCredential) {
        super(errorCode, message);
        this.updatedCredential = updatedCredential;
    }

    /** The credential that could not be linked because its account already exists; may be null. */
    public AuthCredential getUpdatedCredential() {
        return updatedCredential;
    }
}
