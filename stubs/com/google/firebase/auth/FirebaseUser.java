// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by any registry
// this build reaches): a user of the in-memory FirebaseAuth stand-in.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;
    private String email;
    String password;
    private String displayName;
    private Uri photoUrl;

    FirebaseUser(FirebaseAuth auth, String uid, String email, String password) {
        this.auth = auth;
        this.uid = uid;
        this.email = email;
        this.password = password;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public boolean isAnonymous() {
        return email == null;
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        if (request.displayName != null) displayName = request.displayName;
        if (request.photoUri != null) photoUrl = request.photoUri;
        return Tasks.forResult(null);
    }

    public Task<Void> updatePassword(String newPassword) {
        if (newPassword == null || newPassword.length() < 6) {
            return Tasks.forException(new FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD", "The given password is invalid. [ Password should be at least 6 characters ]"));
        }
        if (email == null) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_MISMATCH", "The user has no email account."));
        }
        password = newPassword;
        return Tasks.forResult(null);
    }

    /** Proves the user's email and password again before a change of the password. */
    public Task<Void> reauthenticate(AuthCredential credential) {
        if (credential instanceof EmailAuthCredential && email != null && password != null
                && email.equalsIgnoreCase(((EmailAuthCredential) credential).email)
                && password.equals(((EmailAuthCredential) credential).password)) {
            return Tasks.forResult(null);
        }
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password."));
    }

    /** Gives this (anonymous) user an email and password; fails if the email is taken. */
    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        synchronized (auth) {
            if (!(credential instanceof EmailAuthCredential)) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is not supported."));
            }
            EmailAuthCredential c = (EmailAuthCredential) credential;
            if (c.password == null) return Tasks.forException(FirebaseAuth.invalidLink());
            String key = c.email == null ? "" : c.email.trim().toLowerCase();
            if (key.isEmpty()) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted."));
            }
            if (auth.accounts.containsKey(key)) {
                return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_CREDENTIAL_ALREADY_IN_USE", "This credential is already associated with a different user account.", credential));
            }
            if (email != null) {
                return Tasks.forException(new FirebaseAuthException("ERROR_PROVIDER_ALREADY_LINKED", "User has already been linked to the given provider."));
            }
            email = c.email.trim();
            password = c.password;
            auth.accounts.put(key, this);
            return Tasks.forResult(new AuthResult(this, credential, false));
        }
    }
}
