/*
 * Exception with a fixed message that keeps the email, name and credential needed to recover, and
 * always reports error code 13.
 */
package auth.response;

import com.google.firebase.auth.AuthCredential;

/** A recoverable authentication error. */
public final class RecoverableAuthException extends Exception {
    public final String email;
    public final String name;
    public final AuthCredential credential;
    public final int errorCode;

    public RecoverableAuthException(String email, String name, AuthCredential credential) {
        super("Recoverable error.");
        this.errorCode = 13;
        this.email = email;
        this.name = name;
        this.credential = credential;
    }
}
