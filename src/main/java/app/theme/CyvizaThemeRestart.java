/*
 * Captures every argument of one mainCyvizaTheme call, so that Compose can rerun just that call
 * when its scope is invalidated. invoke passes the stored values back unchanged, together with the
 * composer it is handed.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of CyvizaThemeKt.mainCyvizaTheme: re-invokes it with the resolved arguments. */
final class CyvizaThemeRestart implements Function2<Composer, Integer, Unit> {
    private final ThemeColor color;
    private final ThemeSize textSize;
    private final ThemeSize spacingSize;
    private final CornerStyle corners;
    private final boolean darkTheme;
    /**
     * Kept as a raw Function2 so the composable content lambda passes through without a cast.
     */
    private final Function2 content;
    /**
     * The call's original changed flags, replayed through updateChangedFlags on every restart.
     */
    private final int changed;

    CyvizaThemeRestart(ThemeColor color, ThemeSize textSize, ThemeSize spacingSize, CornerStyle corners, boolean darkTheme, Function2 content, int changed) {
        this.color = color;
        this.textSize = textSize;
        this.spacingSize = spacingSize;
        this.corners = corners;
        this.darkTheme = darkTheme;
        this.content = content;
        this.changed = changed;
    }

    /**
     * The Integer argument is unused; every theme argument comes from the fields, and only the
     * composer is new.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 forces the theme to recompose instead of being skipped.
        CyvizaThemeKt.mainCyvizaTheme(color, textSize, spacingSize, corners, darkTheme, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
