/*
 * Defers a static TJUser call that takes the stored TJSetUserIDListener, chosen by kind. Kind 0
 * runs a, 1 runs b, 2 runs d, 3 runs e, and any other value runs c. Each run passes the same
 * listener, and no other state is involved.
 */
package app.ui.callbacks;

import com.tapjoy.TJSetUserIDListener;
import com.tapjoy.TJUser;

public final class UserIdRunnable implements Runnable {

    public final int kind;

    public final TJSetUserIDListener listener;

    public UserIdRunnable(TJSetUserIDListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TJUser.a(this.listener);
                return;
            case 1:
                TJUser.b(this.listener);
                return;
            case 2:
                TJUser.d(this.listener);
                return;
            case 3:
                TJUser.e(this.listener);
                return;
            default:
                TJUser.c(this.listener);
                return;
        }
    }
}
