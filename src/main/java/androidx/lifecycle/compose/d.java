/*
 * Holds one of seven deferred composable calls as a two-argument function that takes a Composer
 * and boxed changed flags. The kind in b selects the target. The Object fields e, f and g carry
 * its three leading arguments, and the ints c and d follow them; each case casts the slots to that
 * target's parameter types. Any value outside 0 to 5 runs the last branch.
 */
package androidx.lifecycle.compose;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import java.util.List;

import core.Unit;

import app.ladder.LadderListScreenKt;

import ru.evtatia.sdk.guiCompose.views.avatars.AvatarsKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeCommonKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.j;

import functions.ComposeFunction1;
import functions.Function0;
import functions.Function2;

public final class d implements Function2 {
    public final int b;
    public final Object e;
    public final Object f;
    public final Object g;
    public final int c;
    public final int d;

    /**
     * Parameters arrive interleaved as changed, first, defaults, second, kind, third and are
     * sorted here into fields, so swapped Object arguments only fail when invoke() casts them.
     */
    public d(int changed, Object first, int defaults, Object second, int kind, Object third) {
        this.b = kind;
        this.e = first;
        this.f = second;
        this.g = third;
        this.c = changed;
        this.d = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.b) {
            case 0:
                int intValue = ((Integer) changedFlags).intValue();
                return LifecycleEffectKt.i((Lifecycle.Event) this.e, (LifecycleOwner) this.f, (Function0) this.g, this.c, this.d, (Composer) composer, intValue);
            case 1:
                int intValue2 = ((Integer) changedFlags).intValue();
                return NavHostKt.v((NavHostController) this.e, (NavGraph) this.f, (Modifier) this.g, this.c, this.d, (Composer) composer, intValue2);
            case 2:
                ((Integer) changedFlags).intValue();
                // Bit 0 of the stored flags is set before they are passed on, so a stored 6
                // becomes 7 and 0 becomes 1; the stored d goes through unchanged.
                LadderListScreenKt.LeaguePlayerIcon((Modifier) this.e, (String) this.f, (String) this.g, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.c | 1), this.d);
                return Unit.INSTANCE;
            case 3:
                int intValue3 = ((Integer) changedFlags).intValue();
                return AvatarsKt.e((Painter) this.e, (Modifier) this.f, (Painter) this.g, this.c, this.d, (Composer) composer, intValue3);
            case 4:
                int intValue4 = ((Integer) changedFlags).intValue();
                return NoticeCommonKt.a((SnackbarHostState) this.e, (NoticeService) this.f, (Modifier) this.g, this.c, this.d, (Composer) composer, intValue4);
            case 5:
                int intValue5 = ((Integer) changedFlags).intValue();
                // Cases 5 and 6 share the name j.a, and the casts decide which overload runs: the
                // string one here, the list one below.
                return j.a((String) this.e, (String) this.f, (Function0) this.g, this.c, this.d, (Composer) composer, intValue5);
            default:
                int intValue6 = ((Integer) changedFlags).intValue();
                return j.a((Modifier) this.e, (List) this.f, (ComposeFunction1) this.g, this.c, this.d, (Composer) composer, intValue6);
        }
    }
}
