/*
 * A runnable that passes a stored pa0 result to a dj3 owner through its c or d method, chosen by
 * mode.
 */
package dispatch;

import yads.dj3;
import yads.pa0;

public final class OwnerResultTask implements Runnable {
    public final int mode;
    public final dj3 owner;
    public final pa0 result;

    public OwnerResultTask(dj3 owner, pa0 result, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 calls owner.c and any other mode calls owner.d, the same mapping
        // OwnerResultRunnable uses for cl_2 owners.
        switch (this.mode) {
            case 0:
                this.owner.c(this.result);
                return;
            default:
                this.owner.d(this.result);
                return;
        }
    }
}
