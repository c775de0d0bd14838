// Stand-in for FirebaseUI Auth (not served by any registry): the user of an IdpResponse, only the
// members the game's sign-in code uses.
package com.firebase.ui.auth.data.model;

import android.net.Uri;

public class User {
    /** Provider id. */
    public final String b;
    /** Email. */
    public final String c;
    /** Phone number. */
    public final String d;
    /** Display name. */
    public final String e;
    /** Photo. */
    public final Uri f;

    public User(String providerId, String email, String phoneNumber, String name, Uri photoUri) {
        this.b = providerId;
        this.c = email;
        this.d = phoneNumber;
        this.e = name;
        this.f = photoUri;
    }
}
