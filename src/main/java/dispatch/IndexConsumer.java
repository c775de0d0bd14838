/*
 * A consumer that sends its stored target and int index, plus each incoming value cast to af_2, to
 * one of four kb0 methods.
 */
package dispatch;

import yads.af_2;
import yads.kb0;
import yads.nf1;
import yads.ye_2;

public final class IndexConsumer implements nf1 {
    public final int index;
    public final int mode;
    public final ye_2 target;

    public IndexConsumer(ye_2 target, int index, int mode) {
        this.mode = mode;
        this.target = target;
        this.index = index;
    }

    @Override // yads.nf1
    public final void invoke(Object obj) {
        // Mode 0 calls kb0.d, mode 1 kb0.b, mode 2 kb0.a, and any other value kb0.c. The index is
        // passed unchanged, with no range check.
        switch (this.mode) {
            case 0:
                kb0.d(this.target, this.index, (af_2) obj);
                return;
            case 1:
                kb0.b(this.target, this.index, (af_2) obj);
                return;
            case 2:
                kb0.a(this.target, this.index, (af_2) obj);
                return;
            default:
                kb0.c(this.target, this.index, (af_2) obj);
                return;
        }
    }
}
