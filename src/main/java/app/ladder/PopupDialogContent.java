/*
 * Restart callback over one captured list, whose mode selects what to draw. Mode 0 redraws the
 * toss-waiting group table with flags derived from the stored value. Modes 1, 2 and 3, and any
 * other value, each call a different popup dialog function with the list, the stored value and the
 * incoming Integer.
 */
package app.ladder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import ru.evtatia.sdk.guiCompose.views.dialogs.PopupDialogKt;

public final class PopupDialogContent implements xj.p_2 {
    public final int mode;
    public final List items;
    public final int flags;

    /**
     * The second constructor argument is stored as flags and the third as mode.
     */
    public PopupDialogContent(List list, int i, int i2) {
        this.mode = i2;
        this.items = list;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (mode) {
            case 0: {
                changed.getClass();
                int iChanged = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GroupStageComposables.TableGroupWaitToss(this.items, composer, iChanged);
                return jj.b0_2.a;
            }
            case 1: {
                // Modes 1 and above pass the caller's Integer through unchanged instead of
                // rebuilding it from flags.
                int intValue = changed;
                return PopupDialogKt.i(this.items, this.flags, composer, intValue);
            }
            case 2: {
                int intValue = changed;
                return PopupDialogKt.e(this.items, this.flags, composer, intValue);
            }
            case 3: {
                int intValue = changed;
                return PopupDialogKt.g(this.items, this.flags, composer, intValue);
            }
            default: {
                int intValue = changed;
                return PopupDialogKt.a(this.items, this.flags, composer, intValue);
            }
        }
    }
}
