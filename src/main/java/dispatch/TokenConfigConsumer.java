/*
 * A consumer that passes its stored target, token and config, with each value cast to af_2, to one
 * of three kb0 methods.
 */
package dispatch;

import yads.af_2;
import yads.im1;
import yads.kb0;
import yads.nf1;
import yads.wf1;
import yads.ye_2;

public final class TokenConfigConsumer implements nf1 {
    public final im1 config;
    public final int mode;
    public final ye_2 target;
    public final wf1 token;

    public TokenConfigConsumer(ye_2 target, wf1 token, im1 config, int mode) {
        this.mode = mode;
        this.target = target;
        this.token = token;
        this.config = config;
    }

    @Override // yads.nf1
    public final void invoke(Object obj) {
        // Mode 0 calls kb0.b, mode 1 calls kb0.a, and any other value calls kb0.c, each with
        // target, token, config and the value in that order.
        switch (this.mode) {
            case 0:
                kb0.b(this.target, this.token, this.config, (af_2) obj);
                return;
            case 1:
                kb0.a(this.target, this.token, this.config, (af_2) obj);
                return;
            default:
                kb0.c(this.target, this.token, this.config, (af_2) obj);
                return;
        }
    }
}
