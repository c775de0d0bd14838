/*
 * Turns q_2 callbacks into calls to A's static helpers, passing the stored v0_2 target and type
 * int along with the argument cast to A0.
 */
package app.callbacks;

import com.maticoo.sdk.video.exo.A;
import com.maticoo.sdk.video.exo.A0;
import com.maticoo.sdk.video.exo.util.q_2;
import com.maticoo.sdk.video.exo.v0_2;

public final class SwitchedConsumer implements q_2 {
    public final int id;
    public final v0_2 target;
    public final int type;

    public SwitchedConsumer(v0_2 target, int type, int id) {
        this.id = id;
        this.target = target;
        this.type = type;
    }

    @Override
    public final void a_6(Object obj) {
        // Only id 0 selects A.a; any other id, negatives included, selects A.b with the same
        // arguments.
        switch (this.id) {
            case 0:
                A.a(this.target, this.type, (A0) obj);
                return;
            default:
                A.b(this.target, this.type, (A0) obj);
                return;
        }
    }
}
