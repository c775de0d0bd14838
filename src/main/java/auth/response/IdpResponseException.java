/*
 * Exception that carries an IdpResponse, with the message AuthErrorMessages gives for error code
 * 5.
 */
package auth.response;

import com.firebase.ui.auth.IdpResponse;

/**
 * An exception carrying an {@link IdpResponse}.
 */
public final class IdpResponseException extends Exception {
    public final IdpResponse idpResponse;

    public IdpResponseException(IdpResponse idpResponse) {
        super(AuthErrorMessages.getMessage(5));
        this.idpResponse = idpResponse;
    }
}
