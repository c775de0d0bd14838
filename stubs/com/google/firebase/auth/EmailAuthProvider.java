// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by any registry
// this build reaches): builds email credentials.
package com.google.firebase.auth;

public class EmailAuthProvider {
    public static final String PROVIDER_ID = "password";

    public static AuthCredential getCredential(String email, String password) {
        return new EmailAuthCredential(email, password, null);
    }

    public static AuthCredential getCredentialWithLink(String email, String link) {
        return new EmailAuthCredential(email, null, link);
    }
}
