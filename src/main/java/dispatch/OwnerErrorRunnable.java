/*
 * A runnable that reports a stored exception to a cl_2 owner through its d or c method, selected
 * by mode.
 */
package dispatch;

import yads.cl_2;

public final class OwnerErrorRunnable implements Runnable {
    public final Exception error;
    public final cl_2 owner;
    public final int mode;

    public OwnerErrorRunnable(cl_2 owner, Exception error, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.error = error;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 calls owner.d and any other value calls owner.c, each with the same exception.
        switch (this.mode) {
            case 0:
                this.owner.d(this.error);
                return;
            default:
                this.owner.c(this.error);
                return;
        }
    }
}
