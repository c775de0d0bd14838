// Stand-in for FirebaseUI Auth (not served by any registry): only the members that the game's
// sign-in callbacks (com.google.firebase.inappmessaging.internal.u_2, app.auth.flow.*,
// auth.response.IdpResponseBuilder, viewmodel.SignInBaseViewModel) use.
package com.firebase.ui.auth;

import android.content.Intent;

import com.firebase.ui.auth.data.model.User;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;

/** The answer of an identity provider's sign-in. */
public class IdpResponse {
    public final User user;
    public final String token;
    public final String secret;
    public final boolean newUser;
    public final Exception exception;
    public final AuthCredential credential;

    public IdpResponse(String providerType) {
        this(new User(providerType, null, null, null, null), null, null, false, null, null);
    }

    public IdpResponse(User user, String token, String secret, boolean newUser, Exception exception, AuthCredential credential) {
        this.user = user;
        this.token = token;
        this.secret = secret;
        this.newUser = newUser;
        this.exception = exception;
        this.credential = credential;
    }

    /** An error response in an Intent, as a finished sign-in screen returns it. */
    public static Intent d(Exception exception) {
        return new IdpResponse(null, null, null, false, exception, null).toIntent();
    }

    public Intent toIntent() {
        Intent intent = new Intent();
        intent.putExtra("extra_idp_response_error", exception == null ? null : exception.getMessage());
        if (user != null) {
            intent.putExtra("extra_idp_response_provider", user.b);
            intent.putExtra("extra_idp_response_email", user.c);
        }
        return intent;
    }

    /** The same response, now also counting as a new user when the result says so. */
    public IdpResponse withResult(AuthResult result) {
        boolean isNew = newUser || (result.getAdditionalUserInfo() != null && result.getAdditionalUserInfo().isNewUser());
        return new IdpResponse(user, token, secret, isNew, exception, credential);
    }

    /** The email the user signed in with. */
    public String c() {
        return user == null ? null : user.c;
    }

    /** The provider id (for example "password" or "google.com"). */
    public String e() {
        return user == null ? null : user.b;
    }
}
