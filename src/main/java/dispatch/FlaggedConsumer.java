/*
 * A consumer that forwards a stored target, flag and integer code, together with each af_2 value,
 * to a kb0 overload chosen by mode.
 */
package dispatch;

import yads.af_2;
import yads.kb0;
import yads.nf1;
import yads.ye_2;

public final class FlaggedConsumer implements nf1 {
    public final boolean flag;
    public final int code;
    public final int mode;
    public final ye_2 target;

    public FlaggedConsumer(ye_2 target, boolean flag, int code, int mode) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
        this.code = code;
    }

    /**
     * This three-argument constructor always sets mode 0, so invoke takes the kb0.a overload that
     * passes code before flag.
     */
    public FlaggedConsumer(int code, ye_2 target, boolean flag) {
        this.mode = 0;
        this.target = target;
        this.code = code;
        this.flag = flag;
    }

    @Override // yads.nf1
    public final void invoke(Object obj) {
        // Mode 1 and the default both pass flag before code, to kb0.b and kb0.a; only mode 0
        // passes code first.
        switch (this.mode) {
            case 0:
                kb0.a(this.target, this.code, this.flag, (af_2) obj);
                return;
            case 1:
                kb0.b(this.target, this.flag, this.code, (af_2) obj);
                return;
            default:
                kb0.a(this.target, this.flag, this.code, (af_2) obj);
                return;
        }
    }
}
