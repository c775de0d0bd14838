/*
 * A consumer that passes its stored target and each value cast to af_2 to one of five kb0 methods
 * chosen by mode.
 */
package dispatch;

import yads.af_2;
import yads.kb0;
import yads.nf1;
import yads.ye_2;

public final class TargetConsumer implements nf1 {
    public final int mode;
    public final ye_2 target;

    public TargetConsumer(ye_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // yads.nf1
    public final void invoke(Object obj) {
        // Mode 0 calls kb0.d, mode 1 kb0.b, mode 2 kb0.c, mode 3 kb0.e, and any other value kb0.a.
        switch (this.mode) {
            case 0:
                kb0.d(this.target, (af_2) obj);
                return;
            case 1:
                kb0.b(this.target, (af_2) obj);
                return;
            case 2:
                kb0.c(this.target, (af_2) obj);
                return;
            case 3:
                kb0.e(this.target, (af_2) obj);
                return;
            default:
                kb0.a(this.target, (af_2) obj);
                return;
        }
    }
}
