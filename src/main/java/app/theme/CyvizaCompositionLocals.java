/*
 * Holds the four static composition locals that carry the theme's colors, typography, shapes and
 * images, and a helper that turns an Android color resource into a Compose color. The default
 * factory of each local throws IllegalStateException, so any read outside a provider fails.
 * mainCyvizaTheme is what provides all four. The helper reads through Game.appContext, which must
 * already be set when it runs.
 */
package app.theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.ColorKt;

import com.obnevo.cyviza.Game;

public abstract class CyvizaCompositionLocals {
    /**
     * The lambda runs only when the local is read with no provider above it, so a missing theme
     * fails fast instead of yielding a blank value.
     */
    public static final ProvidableCompositionLocal colors = CompositionLocalKt.staticCompositionLocalOf(() -> { throw new IllegalStateException("No colors provided"); });
    public static final ProvidableCompositionLocal typography = CompositionLocalKt.staticCompositionLocalOf(() -> { throw new IllegalStateException("No font provided"); });
    public static final ProvidableCompositionLocal shapes = CompositionLocalKt.staticCompositionLocalOf(() -> { throw new IllegalStateException("No shapes provided"); });
    public static final ProvidableCompositionLocal images = CompositionLocalKt.staticCompositionLocalOf(() -> { throw new IllegalStateException("No images provided"); });

    // Reads an Android color resource as a packed Compose color.
    public static final long colorFromResource(int resource) {
        return ColorKt.Color(Game.appContext.getResources().getColor(resource));
    }
}
