/*
 * A consumer that passes its stored target and boolean, plus the incoming value cast to af_2, to
 * kb0.b, kb0.a or kb0.c.
 */
package dispatch;

import yads.af_2;
import yads.kb0;
import yads.nf1;
import yads.ye_2;

public final class FlagConsumer implements nf1 {
    public final boolean enabled;
    public final int mode;
    public final ye_2 target;

    public FlagConsumer(int mode, ye_2 target, boolean enabled) {
        this.mode = mode;
        this.target = target;
        this.enabled = enabled;
    }

    @Override // yads.nf1
    public final void invoke(Object obj) {
        // Mode 0 calls kb0.b, mode 1 calls kb0.a, and every other value calls kb0.c, all with the
        // same arguments.
        switch (this.mode) {
            case 0:
                kb0.b(this.target, this.enabled, (af_2) obj);
                return;
            case 1:
                kb0.a(this.target, this.enabled, (af_2) obj);
                return;
            default:
                kb0.c(this.target, this.enabled, (af_2) obj);
                return;
        }
    }
}
