package dispatch;

import yads.af_2;
import yads.ce2;
import yads.kb0;
import yads.nf1;
import yads.qn0;
import yads.ye_2;

public final class RequestConsumer implements nf1 {
    public final ce2 request;
    public final int mode;
    public final ye_2 target;

    /**
     * Takes a qn0 but stores it in a ce2 field, so qn0 must be assignable to ce2.
     */
    public RequestConsumer(ye_2 target, qn0 request, int mode) {
        this.mode = mode;
        this.target = target;
        this.request = request;
    }

    @Override // yads.nf1
    public final void invoke(Object obj) {
        // Mode 0 calls kb0.a; any other mode calls kb0.b, with the same target, request and value.
        switch (this.mode) {
            case 0:
                kb0.a(this.target, this.request, (af_2) obj);
                return;
            default:
                kb0.b(this.target, this.request, (af_2) obj);
                return;
        }
    }
}
