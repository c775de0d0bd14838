/*
 * A runnable that calls one of three static xz1 methods on the stored holder.
 */
package dispatch;

import yads.xz1;

public final class HolderRunnable implements Runnable {
    public final xz1 holder;
    public final int mode;

    public HolderRunnable(xz1 holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 runs xz1.a, mode 1 runs xz1.b, and any other value runs xz1.c. The holder is the
        // only value passed.
        switch (this.mode) {
            case 0:
                xz1.a(this.holder);
                return;
            case 1:
                xz1.b(this.holder);
                return;
            default:
                xz1.c(this.holder);
                return;
        }
    }
}
