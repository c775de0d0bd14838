/*
 * Adapts several mediation checks to one java.util.function.Predicate. The kind picks which static
 * a call receives target, cast to that branch's type, and the tested value t, and returns its
 * Boolean. Any kind outside 0 to 3 uses the last branch.
 */
package mediation

import com.yandex.mobile.ads.mediation.ironsource.h
import com.yandex.mobile.ads.mediation.ironsource.i
import com.yandex.mobile.ads.mediation.ironsource.i1_2
import com.yandex.mobile.ads.mediation.ironsource.j1
import com.yandex.mobile.ads.mediation.ironsource.v_2
import com.yandex.mobile.ads.mediation.ironsource.w_2
import com.yandex.mobile.ads.mediation.maticoo.j0_2
import com.yandex.mobile.ads.mediation.maticoo.k0_2
import java.util.function.Predicate

class MediationPredicate(
    val target: Any,
    val kind: Int
) : Predicate<Any?> {

    override fun test(t: Any?): Boolean {
        return when (kind) {
            0 -> i.a(target as h, t)
            1 -> j1.a(target as i1_2, t)
            2 -> w_2.a(target as v_2, t)
            3 -> com.yandex.mobile.ads.mediation.maticoo.i.a(
                target as com.yandex.mobile.ads.mediation.maticoo.h, t
            )
            else -> k0_2.a(target as j0_2, t)
        }
    }
}
