// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by any registry
// this build reaches): a credential naming its provider.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();
}
