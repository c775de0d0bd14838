/*
 * Renders one lazy-list item that shows a paging load error as a plain text line: "Error: "
 * followed by the failure's localized message. The invoke method receives the item scope, the
 * composer and the change flags, in that order. Each of its four branches does the same skip test,
 * tracing and text call, and they differ only in the trace key and label. The kind given at
 * construction picks the branch, so one class serves four list positions: kinds 0, 1 and 2 match
 * exactly, and any other value falls to the last branch.
 */
package app.ladder;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.paging.LoadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LadderErrorContent implements Function3 {
    /**
     * Selects the switch branch in invoke; every value other than 0, 1 and 2 takes the default
     * branch.
     */
    public final int kind;
    /**
     * Paging error whose throwable supplies the message text; the message is read at each
     * composition, not at construction.
     */
    public final LoadState.Error error;

    public LadderErrorContent(LoadState.Error error, int kind) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                LazyItemScope items = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // Calling getClass on the scope throws NullPointerException when the scope is
                // null, so a null scope fails before anything is drawn.
                items.getClass();
                // Skips only when the composer is skipping and bits 0 and 4 of the flags read
                // exactly 16. For example, changed 16 skips while skipping, but 17 or 0 always
                // redraws.
                if (!((changed & 17) != 16 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace start and end are guarded by the same check, so events are paired only
                    // while tracing is active.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-627638901, changed, -1, "com.obnevo.cyviza.screens.LadderGamesScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LadderGamesScreen.kt:130)");
                    }
                    // If the throwable has no localized message, string concatenation yields the
                    // text "Error: null".
                    String error2 = "Error: " + this.error.getError().getLocalizedMessage();
                    PlainTextKt.PlainText(error2, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope items2 = (LazyItemScope) p1;
                Composer composer2 = (Composer) p2;
                int changed2 = (Integer) p3;
                items2.getClass();
                if (!((changed2 & 17) != 16 || !composer2.getSkipping())) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(435549708, changed2, -1, "com.obnevo.cyviza.screens.LadderGamesScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LadderGamesScreen.kt:135)");
                    }
                    String error3 = "Error: " + this.error.getError().getLocalizedMessage();
                    PlainTextKt.PlainText(error3, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope items3 = (LazyItemScope) p1;
                Composer composer3 = (Composer) p2;
                int changed3 = (Integer) p3;
                items3.getClass();
                if (!((changed3 & 17) != 16 || !composer3.getSkipping())) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(563944701, changed3, -1, "com.obnevo.cyviza.screens.LadderListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LadderListScreen.kt:123)");
                    }
                    String error4 = "Error: " + this.error.getError().getLocalizedMessage();
                    PlainTextKt.PlainText(error4, composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope items4 = (LazyItemScope) p1;
                Composer composer4 = (Composer) p2;
                int changed4 = (Integer) p3;
                items4.getClass();
                // Same skip test as the first branch; only the trace key and label below differ.
                if (!((changed4 & 17) != 16 || !composer4.getSkipping())) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1629194050, changed4, -1, "com.obnevo.cyviza.screens.LadderListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LadderListScreen.kt:128)");
                    }
                    String error5 = "Error: " + this.error.getError().getLocalizedMessage();
                    PlainTextKt.PlainText(error5, composer4, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
