// Stand-in for FirebaseUI Auth (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.u_2 (a merged callback of the game) uses.
package com.firebase.ui.auth;

/** The answer of an identity provider's sign-in. */
public class IdpResponse {
    private final String providerType;

    public IdpResponse(String providerType) {
        this.providerType = providerType;
    }

    /** The provider id (for example "password" or "google.com"). */
    public String e() {
        return providerType;
    }
}
