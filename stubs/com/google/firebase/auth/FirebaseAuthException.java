// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by any registry
// this build reaches): a failure with its Firebase error code.
package com.google.firebase.auth;

public class FirebaseAuthException extends Exception {
    private final String errorCode;

    public FirebaseAuthException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
