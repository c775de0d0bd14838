// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by any registry
// this build reaches): accounts are kept in memory for the life of the process. Signing in checks
// the password given against the one the account was created with; no network is used. No sign-in
// links are sent, so an e-mail-link credential is refused as an invalid action code.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** email (lower case) to account; an anonymous user has no entry. */
    final Map<String, FirebaseUser> accounts = new HashMap<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    public synchronized Task<AuthResult> signInAnonymously() {
        currentUser = new FirebaseUser(this, UUID.randomUUID().toString(), null, null);
        return Tasks.forResult(new AuthResult(currentUser, null, true));
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        String problem = checkEmailAndPassword(email, password);
        if (problem != null) return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", problem));
        if (password.length() < 6) {
            return Tasks.forException(new FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD", "The given password is invalid. [ Password should be at least 6 characters ]"));
        }
        String key = email.trim().toLowerCase();
        if (accounts.containsKey(key)) {
            return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account."));
        }
        FirebaseUser user = new FirebaseUser(this, UUID.randomUUID().toString(), email.trim(), password);
        accounts.put(key, user);
        currentUser = user;
        return Tasks.forResult(new AuthResult(user, EmailAuthProvider.getCredential(email, password), true));
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        String problem = checkEmailAndPassword(email, password);
        if (problem != null) return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", problem));
        FirebaseUser user = accounts.get(email.trim().toLowerCase());
        if (user == null) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."));
        }
        if (!password.equals(user.password)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password."));
        }
        currentUser = user;
        return Tasks.forResult(new AuthResult(user, EmailAuthProvider.getCredential(email, password), false));
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential instanceof EmailAuthCredential) {
            EmailAuthCredential c = (EmailAuthCredential) credential;
            if (c.password != null) return signInWithEmailAndPassword(c.email, c.password);
            return Tasks.forException(invalidLink());
        }
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is not supported."));
    }

    /** This stand-in sends no sign-in links, so no link it is given is one of its own. */
    static FirebaseAuthInvalidCredentialsException invalidLink() {
        return new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_ACTION_CODE",
                "The action code is invalid. This can happen if the code is malformed, expired, or has already been used.");
    }

    /** Succeeds for a known account (the mail itself is not sent by this stand-in). */
    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        if (email == null || email.trim().isEmpty()) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted."));
        }
        if (!accounts.containsKey(email.trim().toLowerCase())) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."));
        }
        return Tasks.forResult(null);
    }

    private static String checkEmailAndPassword(String email, String password) {
        if (email == null || password == null || email.trim().isEmpty() || password.isEmpty()) {
            return "Given String is empty or null";
        }
        int at = email.indexOf('@');
        if (at <= 0 || email.indexOf('.', at) < 0) return "The email address is badly formatted.";
        return null;
    }
}
