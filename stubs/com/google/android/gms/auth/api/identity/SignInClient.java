// Stand-in for Google Play services Identity (play-services-auth, not on Maven Central): the
// One Tap sign-in client; it holds no Google account, so signing out has nothing to clear.
package com.google.android.gms.auth.api.identity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SignInClient {
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
