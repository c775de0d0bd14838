// Stand-in for Google Play services Identity (play-services-auth, not on Maven Central): only the
// members the game's sign-in code uses.
package com.google.android.gms.auth.api.identity;

import android.content.Context;

public final class Identity {
    private Identity() {
    }

    public static SignInClient getSignInClient(Context context) {
        return new SignInClient();
    }
}
