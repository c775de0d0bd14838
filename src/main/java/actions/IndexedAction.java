package actions;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable bodies without captures, picked by kind. Kind 12 is the ladder-games Scaffold's top
 * bar: the screen has none, so it draws nothing (the Scaffold gives it no height).
 */
public final class IndexedAction implements Function2 {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // Nothing to draw; an unchanged call only skips its group.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
