/*
 * Supplies the body of a lazy-list item as a four-argument Compose function, with kind choosing
 * between two layouts. Kind 0 renders a player row for a UserModel item, or fallback text when the
 * item is null. Any other kind renders an event header from the stored string. p1 is the item
 * scope, p2 the item, p3 the Composer and p4 the change flags.
 */
package app.ladder;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import com.obnevo.cyviza.screens.model.UserModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ListRowContent implements Function4 {
    public final int kind;
    /**
     * Holds a MutableState for kind 0 and a String for any other kind. The wrong type throws
     * ClassCastException on the first call.
     */
    public final Object content;

    public ListRowContent(Object content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.kind) {
            case 0: {
                MutableState user = (MutableState) this.content;
                LazyItemScope itemScope = (LazyItemScope) p1;
                // Dereferences the scope, so a null scope fails here with NullPointerException.
                itemScope.getClass();
                UserModel userModel = (UserModel) p2;
                int changed = (Integer) p4;
                Composer composer = (Composer) p3;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-512283672, changed, -1, "com.obnevo.cyviza.screens.LadderListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LadderListScreen.kt:105)");
                }
                if (userModel == null) {
                    // Each branch opens its own replace group with a distinct key. Compose then
                    // treats the fallback text and the player row as separate content when the
                    // item switches between null and non-null.
                    composer.startReplaceGroup(-1424014651);
                    PlainTextKt.PlainText("Invalid User", composer, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1428424742);
                    composer.endReplaceGroup();
                    // changed & 112 keeps only bits 4 to 6 of the flags (112 = 0x70) and passes
                    // them on.
                    LadderListScreenKtKt.PlayerRow(user, userModel, composer, changed & 112);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                String header = (String) this.content;
                LazyItemScope itemScope = (LazyItemScope) p1;
                itemScope.getClass();
                ((Integer) p2).intValue();
                int changed2 = (Integer) p4;
                Composer composer2 = (Composer) p3;
                // Skips only when bit 7 is set, bit 0 is clear (changed2 & 129 == 128) and the
                // composer reports that it may skip. Otherwise the header is drawn inside trace
                // markers.
                if (!((changed2 & 129) != 128 || !composer2.getSkipping())) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-843239264, changed2, -1, "com.obnevo.cyviza.screens.OverviewScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OverviewScreen.kt:194)");
                    }
                    OverviewScreenKt.EventHeader(header, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
