// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by any registry
// this build reaches): a generic OAuth provider, named by its id.
package com.google.firebase.auth;

public class OAuthProvider {
    public final String providerId;

    public OAuthProvider(String providerId) {
        this.providerId = providerId;
    }

    public String getProviderId() {
        return providerId;
    }
}
