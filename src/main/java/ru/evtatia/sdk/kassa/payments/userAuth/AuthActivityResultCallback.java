/*
 * Receives activity results and forwards each to a static handler on the owner, with the kind code
 * fixed at construction deciding which handler gets it.
 */
package ru.evtatia.sdk.kassa.payments.userAuth;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class AuthActivityResultCallback implements ActivityResultCallback {

    public final AuthViewModelOwner owner;
    // selects which result handler runs
    public final int kind;

    public AuthActivityResultCallback(AuthViewModelOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Kind 0 goes to the auth-result handler, and any other kind, such as 1, goes to the
        // app-auth handler; a delivered object that is not an ActivityResult fails the cast.
        switch (this.kind) {
            case 0:
                AuthViewModelOwner.onAuthResult(this.owner, (ActivityResult) obj);
                return;
            default:
                AuthViewModelOwner.onAppAuthResult(this.owner, (ActivityResult) obj);
                return;
        }
    }
}
