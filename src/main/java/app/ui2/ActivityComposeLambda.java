/*
 * Recomposition callback for the activity's composables: invoke takes the Composer as its first
 * argument and ignores the second. It then calls GameField when kind is 0 or GameView otherwise,
 * passing the captured game log, state and flag unchanged.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obnevo.cyviza.DirectGameViewActivity;
import kotlin.Unit;
import app.cyviza.data.GameLog;
import kotlin.jvm.functions.Function2;

public final class ActivityComposeLambda implements Function2 {
    // 0 renders the game field, anything else the game view.
    public final int kind;
    public final DirectGameViewActivity activity;
    public final GameLog gameLog;
    public final MutableState state;
    public final boolean flag;
    public final int changed;

    public ActivityComposeLambda(DirectGameViewActivity directGameViewActivity, GameLog gameLog, MutableState mutableState, boolean flag, int changed, int kind) {
        this.kind = kind;
        this.activity = directGameViewActivity;
        this.gameLog = gameLog;
        this.state = mutableState;
        this.flag = flag;
        this.changed = changed;
    }

    @Override // xj.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The captured changed mask gets its lowest bit set before updateChangedFlags
                // converts it for the restarted call, and both branches pass it the same way.
                this.activity.GameField(this.gameLog, this.state, this.flag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                this.activity.GameView(this.gameLog, this.state, this.flag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
