// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by any registry
// this build reaches): the credential a generic OAuth sign-in returns.
package com.google.firebase.auth;

public abstract class OAuthCredential extends AuthCredential {
}
