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

import kotlin.Unit;

import m4.p_2;
import m4.r_2;
import m4.u_2;

import app.theme.CyvizaCompositionLocals;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.sync.Semaphore;

import kotlinx.coroutines.sync.MutexImpl;

public final class b_2 implements Function3 {
    // Selects which lambda body invoke() runs.
    public final int b;
    public final Object c;

    /**
     * The second argument is never read. This constructor only fixes the variant at 3, so c is
     * always a zm.c_2 on that path.
     */
    public b_2(MutexImpl mutex, Object ignored) {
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
                // getClass() throws on a null list before any tracing starts.
                list.getClass();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1399145547, intValue, -1, "com.obnevo.cyviza.ChampionsTabs.<anonymous> (ChampionsLeagueActivity.kt:297)");
                }
                // The layout modifier captures the list and the shared state.
                Modifier modifier = LayoutModifierKt.layout(Modifier.Companion, new u_2(list, p_2.j, state));
                float thickness = Dp.constructor_impl(4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-440269751, 6, -1, "com.obnevo.cyviza.theme.CyvizaTheme.<get-colors> (CyvizaCommon.kt:52)");
                }
                CyvizaColors colors = (CyvizaColors) composer.consume(CyvizaCompositionLocals.LocalColors);
                // This closes only the nested trace opened for the colour lookup. The outer trace
                // ends after the indicator is drawn.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                TabRowDefaults.INSTANCE.Indicator_9IZ8Weo(modifier, thickness, colors.getTintColor_0d7_KjU(), composer, (TabRowDefaults.$stable << 9) | 48, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.c).invoke((Throwable) obj);
                return Unit.INSTANCE;
            case 3:
                MutexImpl mutex = (MutexImpl) this.c;
                // The field behind h is cleared before f(null) is called, and these steps keep
                // that order.
                mutex.unlock(null);
                return Unit.INSTANCE;
            default:
                // Variant 4 and every unlisted value read c as a zm.g_2, so any other object type
                // fails this cast.
                Semaphore buffers = (Semaphore) this.c;
                buffers.release();
                return Unit.INSTANCE;
        }
    }
}
