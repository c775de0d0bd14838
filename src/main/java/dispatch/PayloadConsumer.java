/*
 * A consumer that passes its stored target and im1 payload, with each value cast to af_2, to kb0.b
 * or kb0.a.
 */
package dispatch;

import yads.af_2;
import yads.im1;
import yads.kb0;
import yads.nf1;
import yads.ye_2;

public final class PayloadConsumer implements nf1 {
    public final int mode;
    public final im1 payload;
    public final ye_2 target;

    public PayloadConsumer(ye_2 target, im1 payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override // yads.nf1
    public final void invoke(Object obj) {
        // Mode 0 calls kb0.b; every other mode calls kb0.a.
        switch (this.mode) {
            case 0:
                kb0.b(this.target, this.payload, (af_2) obj);
                return;
            default:
                kb0.a(this.target, this.payload, (af_2) obj);
                return;
        }
    }
}
