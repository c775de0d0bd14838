/*
 * Holds one float and hands it, together with the callback argument cast to the expected type, to
 * a static helper for whichever of its two callback interfaces is invoked.
 */
package app.callbacks;

import com.maticoo.sdk.video.exo.A;
import com.maticoo.sdk.video.exo.A0;
import com.maticoo.sdk.video.exo.util.q_2;

import yads.ao0;
import yads.ne2;
import yads.nf1;

public final class FloatConsumerAdapter implements q_2, nf1 {
    public final float value;

    public FloatConsumerAdapter(float f) {
        this.value = f;
    }

    @Override
    public void a_6(Object obj) {
        A.a(this.value, (A0) obj);
    }

    @Override
    public void invoke(Object obj) {
        ao0.a(this.value, (ne2) obj);
    }
}
