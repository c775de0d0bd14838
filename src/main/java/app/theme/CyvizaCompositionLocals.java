package app.theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.ColorKt;

import com.obnevo.cyviza.Game;

/**
 * Static locals: providing a new value recomposes everything under the provider, not only the
 * readers. This suits theme values that change rarely.
 */
public abstract class CyvizaCompositionLocals {
    public static final ProvidableCompositionLocal colors = CompositionLocalKt.staticCompositionLocalOf(new ru.evtatia.sdk.guiCompose.views.tips.ThemeDefaultsSupplier(18));
    public static final ProvidableCompositionLocal typography = CompositionLocalKt.staticCompositionLocalOf(new ru.evtatia.sdk.guiCompose.views.tips.ThemeDefaultsSupplier(19));
    public static final ProvidableCompositionLocal shapes = CompositionLocalKt.staticCompositionLocalOf(new ru.evtatia.sdk.guiCompose.views.tips.ThemeDefaultsSupplier(20));
    public static final ProvidableCompositionLocal images = CompositionLocalKt.staticCompositionLocalOf(new ru.evtatia.sdk.guiCompose.views.tips.ThemeDefaultsSupplier(21));

    // Reads an Android color resource as a packed Compose color.
    public static final long colorFromResource(int resource) {
        return ColorKt.Color(Game.appContext.getResources().getColor(resource));
    }
}
