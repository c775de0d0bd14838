/*
 * Packs five three-argument lambda bodies behind one q_2 implementation, choosing the body by the
 * selector and casting the single captured object to the type that body needs. Body 0 forwards an
 * index, a name and a NavType to RouteSerializerKt.d. Body 1 draws a Compose tab-row indicator.
 * Body 2 passes a Throwable to a captured one-argument function. Body 3 calls zm.c_2.h.set and
 * then f on a captured zm.c_2. The default calls b() on a captured zm.g_2. Bodies 1 onward all
 * return b0_2.a.
 */
package androidx.navigation.serialization;

import androidx.compose.material.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.ui.unit.Dp;
import androidx.navigation.NavType;

import com.obnevo.cyviza.theme.CyvizaColors;

import java.util.List;

import jj.b0_2;

import m4.p_2;
import m4.r_2;
import m4.u_2;

import app.theme.CyvizaCompositionLocals;

import xj.l;
import xj.q_2;

import zm.g_2;

public final class b_2 implements q_2 {
    // Selects which lambda body invoke() runs.
    public final int b;
    /**
     * Its type depends on the selector: RouteBuilder for 0, r_2 for 1, xj.l for 2, zm.c_2 for 3
     * and zm.g_2 otherwise; a mismatch throws ClassCastException inside invoke().
     */
    public final Object c;

    /**
     * Always selects body 3; the second parameter is never read.
     */
    public b_2(zm.c_2 mutex, zm.b_2 ignored) {
        this.b = 3;
        this.c = mutex;
    }

    public b_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.b) {
            case 0:
                return RouteSerializerKt.d((RouteBuilder) this.c, (Integer) obj, (String) obj2, (NavType) obj3);
            case 1:
                r_2 state = (r_2) this.c;
                List list = (List) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass() throws NullPointerException on a null list, so a null argument fails
                // here before any layout work.
                list.getClass();
                // Trace start and end calls are each guarded by isTraceInProgress and must stay
                // paired: this outer start matches the end after the indicator is drawn, and the
                // inner pair brackets the colour lookup.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1399145547, intValue, -1, "com.obnevo.cyviza.ChampionsTabs.<anonymous> (ChampionsLeagueActivity.kt:297)");
                }
                // The layout modifier hands the tab list, p_2.j and the captured state to u_2.
                Modifier modifier = LayoutModifierKt.layout(Modifier.Companion, new u_2(list, p_2.j, state));
                float thickness = Dp.constructor_impl(4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-440269751, 6, -1, "com.obnevo.cyviza.theme.CyvizaTheme.<get-colors> (CyvizaCommon.kt:52)");
                }
                CyvizaColors colors = (CyvizaColors) composer.consume(CyvizaCompositionLocals.LocalColors);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // Draws the indicator using that modifier, the 4 dp thickness and the tint colour
                // read from the composition local.
                TabRowDefaults.INSTANCE.Indicator_9IZ8Weo(modifier, thickness, colors.getTintColor_0d7_KjU(), composer, (TabRowDefaults.$stable << 9) | 48, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return b0_2.a;
            case 2:
                ((l) this.c).invoke((Throwable) obj);
                return b0_2.a;
            case 3:
                zm.c_2 mutex = (zm.c_2) this.c;
                // h.set with null runs before f(null) on the same object, so keep this order when
                // changing it.
                zm.c_2.h.set(mutex, null);
                mutex.f(null);
                return b0_2.a;
            default:
                g_2 buffers = (g_2) this.c;
                buffers.b();
                return b0_2.a;
        }
    }
}
