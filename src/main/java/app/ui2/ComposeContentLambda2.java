/*
 * Adapts two different composable calls to Compose's two-argument content-lambda shape, so either
 * one can be stored and called again with a Composer. The mode field is set by whichever
 * constructor ran and picks the branch in invoke. The same five fields hold the captured arguments
 * of either call, so what each field means depends on mode.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.obnevo.cyviza.DirectGameViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.evtatia.sdk.guiCompose.views.icons.IconViewsKt;

public final class ComposeContentLambda2 implements Function2 {

    /**
     * Set to 0 or 1 by the two constructors; invoke treats any value other than 0 as the card
     * branch.
     */
    public final int mode;
    public final Object target;
    public final Object argument;
    public final boolean selected;
    public final int index;
    public final int flags;

    public ComposeContentLambda2(DirectGameViewActivity receiver, int index, boolean selected, String argument, int flags) {
        this.mode = 0;
        this.target = receiver;
        this.index = index;
        this.selected = selected;
        this.argument = argument;
        this.flags = flags;
    }

    public ComposeContentLambda2(Painter painter, Modifier modifier, boolean borderOnFocus, int transitionsDisabled, int focusWidth) {
        this.mode = 1;
        this.target = painter;
        this.argument = modifier;
        this.selected = borderOnFocus;
        this.index = transitionsDisabled;
        this.flags = focusWidth;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0: {
                DirectGameViewActivity activity = (DirectGameViewActivity) this.target;
                String title = (String) this.argument;
                Composer composer = (Composer) p0;
                // Bit 1 is ORed into the captured changed flags before updateChangedFlags, as
                // Compose restart lambdas do when a composable is called again; p1 is not read in
                // this branch.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                activity.MainScreen(this.selected, title, this.index, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Painter painter = (Painter) this.target;
                Modifier modifier = (Modifier) this.argument;
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                // Unlike mode 0, index supplies the changed flags here and flags is passed through
                // unchanged as the final argument; the unboxed p1 is not used.
                IconViewsKt.CardView(painter, modifier, this.selected, composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1), this.flags);
                return Unit.INSTANCE;
            }
        }
    }
}
