/*
 * Collects the result of a sign-in in public fields, and build() turns them into an IdpResponse. A
 * credential with no user gives an error response that carries error code 5 and that credential.
 * Otherwise the user's provider id decides which fields must be present before a success response
 * is made.
 */
package auth.response;

import android.text.TextUtils;

import app.device.ParserHelper;

import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.data.model.User;
import com.google.firebase.auth.AuthCredential;

/**
 * Builder for constructing an {@link IdpResponse}-compliant flow-completion result.
 */
public final class IdpResponseBuilder {
    public User user;
    public String token;
    public String secret;
    public AuthCredential credential;
    public boolean newUser;

    public IdpResponseBuilder(User user) {
        this.user = user;
    }

    public final IdpResponse build() {
        if (credential != null && user == null) {
            return new IdpResponse( null,
                                    null,
                                    null,
                                    false,
                                    new ErrorCodeException(5),
                                    credential);
        }

        // user must be non-null here: if neither credential nor user was set, reading user.b
        // throws NullPointerException.
        String providerId = user.b;
        if (SupportedProviders.nonEmailProviders.contains(providerId) &&
                TextUtils.isEmpty(token)) {
            // If throwIllegalState returns instead of throwing, build() goes on to the final
            // return null.
            ParserHelper.throwIllegalState("Token cannot be null when using a non-email provider.");
        } else if (providerId.equals("twitter.com") &&
                TextUtils.isEmpty(secret)) {
            ParserHelper.throwIllegalState(
                    "Secret cannot be null when using the Twitter provider.");
        } else {
            return  new IdpResponse( user,
                                    token,
                                    secret,
                                    newUser,
                                    null,
                                    credential);
        }

        // Reached only after one of the two validation branches above.
        return null;
    }

    public IdpResponseBuilder() {}
}
