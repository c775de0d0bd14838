/*
 * A runnable that delivers a stored pa0 result to a cl_2 owner through c or d, chosen by mode.
 */
package dispatch;

import yads.cl_2;
import yads.pa0;

public final class OwnerResultRunnable implements Runnable {
    public final int mode;
    public final cl_2 owner;
    public final pa0 result;

    public OwnerResultRunnable(cl_2 owner, pa0 result, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 calls owner.c, the reverse of OwnerErrorRunnable, where mode 0 calls d. Any other
        // value calls owner.d.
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
