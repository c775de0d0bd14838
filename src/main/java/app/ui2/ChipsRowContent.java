/*
 * A Compose content lambda that emits one ChipItem for each Tile in chips, in list order, through
 * the given Composer. Both kinds do the same work and differ only in the trace key and source
 * location they report.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.cyviza.data.Tile;
import com.obnevo.cyviza.DirectGameViewActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChipsRowContent implements Function2 {
    public final int kind;
    public final DirectGameViewActivity activity;
    /**
     * This is a raw List and each element is cast to Tile, so any other element type throws
     * ClassCastException during composition.
     */
    public final List chips;

    public ChipsRowContent(List list, DirectGameViewActivity directGameViewActivity, int kind) {
        this.kind = kind;
        this.chips = list;
        this.activity = directGameViewActivity;
    }

    @Override // xj.p_2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (this.kind) {
            case 0:
                // Skips when the low two bits of changed equal 2 and the composer allows skipping,
                // reusing the earlier output through skipToGroupEnd. For example, changed 2 while
                // skipping skips, and changed 0 always recomposes.
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    // Trace start and end sit under the same isTraceInProgress check so that the
                    // events stay paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(849386903, changed, -1, "com.obnevo.cyviza.DirectGameViewActivity.ChipsViewRow.<anonymous>.<anonymous>.<anonymous> (DirectGameViewActivity.kt:401)");
                    }
                    // The size is read once, so the list must not change while the items are
                    // emitted.
                    int size = this.chips.size();
                    for (int i = 0; i < size; i++) {
                        this.activity.ChipItem((Tile) this.chips.get(i), composer, 8);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1790558528, changed, -1, "com.obnevo.cyviza.DirectGameViewActivity.ChipsViewRow.<anonymous>.<anonymous>.<anonymous> (DirectGameViewActivity.kt:417)");
                    }
                    int size = this.chips.size();
                    for (int i = 0; i < size; i++) {
                        this.activity.ChipItem((Tile) this.chips.get(i), composer, 8);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
