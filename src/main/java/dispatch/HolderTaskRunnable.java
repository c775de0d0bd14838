/*
 * A runnable that applies one of three static wk2 methods to the stored handle.
 */
package dispatch;

import yads.wk2;

public final class HolderTaskRunnable implements Runnable {
    public final wk2 handle;
    public final int mode;

    public HolderTaskRunnable(wk2 handle, int mode) {
        this.mode = mode;
        this.handle = handle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The method order differs from the mode numbering: mode 0 runs wk2.c, mode 1 runs wk2.a,
        // and any other value runs wk2.b.
        switch (this.mode) {
            case 0:
                wk2.c(this.handle);
                return;
            case 1:
                wk2.a(this.handle);
                return;
            default:
                wk2.b(this.handle);
                return;
        }
    }
}
