/*
 * Wraps one A instance so it can serve three listener interfaces at once: each callback is cast to
 * A0 or passed as an E and forwarded unchanged to the target's b or a method.
 */
package app.callbacks;

import com.maticoo.sdk.video.exo.A;
import com.maticoo.sdk.video.exo.A0;
import com.maticoo.sdk.video.exo.E;
import com.maticoo.sdk.video.exo.F;
import com.maticoo.sdk.video.exo.util.n;
import com.maticoo.sdk.video.exo.util.q_2;
import com.maticoo.sdk.video.exo.util.r_2;

public final class ListenerAdapter implements q_2, r_2, F {
    public final A target;

    public ListenerAdapter(A target) {
        this.target = target;
    }

    @Override
    public void a_6(Object obj) {
        this.target.b((A0) obj);
    }

    @Override
    public void a(E e) {
        this.target.b(e);
    }

    @Override
    public void a(Object obj, n details) {
        this.target.a((A0) obj, details);
    }
}
