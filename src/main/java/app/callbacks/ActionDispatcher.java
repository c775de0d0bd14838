/*
 * Routes one callback to a static method of A chosen by an opcode fixed at construction. Opcodes 0
 * to 7 map in order to A.a through A.h, and each passes the stored target and the incoming object
 * cast to A0.
 */
package app.callbacks;

import com.maticoo.sdk.video.exo.A;
import com.maticoo.sdk.video.exo.A0;
import com.maticoo.sdk.video.exo.util.q_2;
import com.maticoo.sdk.video.exo.v0_2;

public final class ActionDispatcher implements q_2 {
    /**
     * This value is set once and read on every call, so a given instance always takes the same
     * branch.
     */
    public final int opcode;
    public final v0_2 target;

    public ActionDispatcher(v0_2 target, int i) {
        this.opcode = i;
        this.target = target;
    }

    @Override
    public final void a_6(Object obj) {
        switch (this.opcode) {
            case 0:
                A.a(this.target, (A0) obj);
                return;
            case 1:
                A.b(this.target, (A0) obj);
                return;
            case 2:
                A.c(this.target, (A0) obj);
                return;
            case 3:
                A.d(this.target, (A0) obj);
                return;
            case 4:
                A.e(this.target, (A0) obj);
                return;
            case 5:
                A.f(this.target, (A0) obj);
                return;
            case 6:
                A.g(this.target, (A0) obj);
                return;
            case 7:
                A.h(this.target, (A0) obj);
                return;
            // Any opcode outside 0 to 7, negatives included, lands here. In every branch, an
            // argument that is not an A0 throws ClassCastException.
            default:
                A.i(this.target, (A0) obj);
                return;
        }
    }
}
