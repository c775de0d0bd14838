/*
 * Packs many unrelated deferred calls into one Runnable type. The kind, fixed at construction,
 * selects the branch. That branch casts target to the type it needs and hands it to its call, so
 * the caller must pair each kind with a target of the matching type.
 */
package dispatch

import adtask.AdTask
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.A0
import com.inmobi.media.A7
import com.inmobi.media.B0
import com.inmobi.media.E1
import com.inmobi.media.F
import com.inmobi.media.G1
import com.inmobi.media.I
import com.inmobi.media.J4
import com.inmobi.media.O4
import com.inmobi.media.Oe
import com.inmobi.media.W9
import com.inmobi.media.Y1
import com.inmobi.media.Ya
import com.inmobi.media.b_2
import com.inmobi.media.c1_2
import com.yandex.div.core.view2.errors.VariableMonitorView
import deferred.DeferredAction
import org.json.JSONObject
import yads.if_
import yads.kb0
import yads.l00
import yads.mh3
import yads.oh0
import yads.pb3
import yads.r62
import yads.rp2
import yads.t61
import yads.t62
import yads.uj_2
import yads.vg_2
import yads.vt1
import yads.wg
import yads.xc2
import yads.y92

class DispatchRunnable(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        // Casts are checked only when run executes, so a mismatched pair fails with
        // ClassCastException on the thread running it, not at construction. Values outside 0 to
        // 28, negatives included, are not rejected: they reach the last branch and need a c1_2
        // target.
        when (kind) {
            0 -> if_.a(target as AdTask)
            1 -> (target as kb0).d()
            2 -> mh3.a(target as mh3)
            3 -> oh0.b(target as kotlin.jvm.internal.h0_2)
            4 -> pb3.a(target as pb3)
            5 -> r62.a(target as t62)
            6 -> (target as rp2).b()
            7 -> t61.a(target as t61)
            8 -> (target as uj_2).b()
            // Kinds 9 and 10 both call vt1.a but with targets of different types, so the cast
            // decides which overload runs.
            9 -> vt1.a(target as l00)
            10 -> vt1.a(target as vt1)
            11 -> wg.a(target as vg_2)
            12 -> xc2.a(target as xc2)
            13 -> y92.a(target as y92)
            // For example, kind 14 with a DeferredAction target simply calls its perform method.
            14 -> (target as DeferredAction).perform()
            15 -> InMobiAudio.a(target as InMobiAudio)
            16 -> VariableMonitorView.a(target as VariableMonitorView)
            17 -> A0.a(target as B0)
            18 -> A7.a(target as A7)
            19 -> E1.a(target as E1)
            20 -> F.a(target as I)
            21 -> G1.a(target as G1)
            22 -> J4.a(target as J4)
            23 -> O4.a(target as O4)
            24 -> Oe.a(target as Oe)
            25 -> W9.a(target as W9)
            26 -> Y1.a(target as Y1)
            27 -> Ya.b(target as JSONObject)
            28 -> b_2.b(target as b_2)
            else -> c1_2.a(target as c1_2)
        }
    }
}
