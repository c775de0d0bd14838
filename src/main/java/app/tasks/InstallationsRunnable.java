/*
 * Runs one of two static FirebaseInstallations methods on a stored instance and force flag, so the
 * call can be handed to an executor.
 */
package app.tasks;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsRunnable implements Runnable {

    public final FirebaseInstallations installations;
    public final boolean force;
    public final int kind;

    public InstallationsRunnable(FirebaseInstallations installations, boolean force, int kind) {
        this.kind = kind;
        this.installations = installations;
        this.force = force;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Kind 0 calls c, and every other kind calls b; both receive the same instance and flag.
        switch (this.kind) {
            case 0:
                FirebaseInstallations.c(installations, force);
                return;
            default:
                FirebaseInstallations.b(installations, force);
        }
    }
}
