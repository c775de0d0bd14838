// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by any registry
// this build reaches): tells whether a sign-in created the account.
package com.google.firebase.auth;

public class AdditionalUserInfo {
    private final boolean newUser;

    AdditionalUserInfo(boolean newUser) {
        this.newUser = newUser;
    }

    public boolean isNewUser() {
        return newUser;
    }
}
