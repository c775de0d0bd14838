/*
 * Adapts two composable calls to one two-argument callback chosen by kind. Kind 0 draws
 * championship content from a list and a second object, and any other kind draws a floating button
 * from a click action and a painter. Both take the composer from the first argument and pass along
 * the stored color and flags.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;

import java.util.List;

import ru.evtatia.sdk.guiCompose.views.buttons.FloatingButtonKt;

public final class ComposableContent implements xj.p_2 {

    public final int kind;
    public final Object content;
    public final Object second;
    public final long color;
    public final int changedFlags;
    public final int modifierFlags;

    public ComposableContent(Object content, Object second, long color, int changedFlags, int modifierFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.second = second;
        this.color = color;
        this.changedFlags = changedFlags;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                List series = (List) content;
                m4.r_2 repository = (m4.r_2) second;
                Composer composer1 = (Composer) p1;
                // Bit 0 is set on the stored flags before updateChangedFlags runs. This branch
                // never reads the incoming p2.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ChampionshipComponents.content(series, repository, color, composer1, updatedFlags, modifierFlags);
                return jj.b0_2.a;
            }
            default: {
                xj.a_2 onClick = (xj.a_2) content;
                Painter icon = (Painter) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Here p2 must be an Integer holding the caller's changed flags. It is passed
                // after the composer, while the stored flags go before it.
                return FloatingButtonKt.b(onClick, icon, color, changedFlags, modifierFlags, composer, changed);
            }
        }
    }
}
