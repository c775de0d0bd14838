/*
 * Supplies the content lambda for a refresh indicator: given a SliderState, a trigger distance,
 * the Composer and change flags, it draws MyRefreshIndicator unless Compose can skip it. The three
 * switchIndex branches are identical apart from the trace key and label, each tied to a different
 * screen. Change flags are merged from the caller's bits and composer.changed checks, tested for a
 * skip, then forwarded to the indicator.
 */
package app.ladder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.compose.ComponentsKt;
import app.swiperefresh.SliderState;
import functions.Function4;
import kotlin.Unit;

public final class ScreenPreviewLambda implements Function4 {
    /**
     * 0 and 1 select two screens' traces; any other value uses the third.
     */
    public final int switchIndex;

    public ScreenPreviewLambda(int switchIndex) {
        this.switchIndex = switchIndex;
    }

    @Override // functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        SliderState refreshState;
        float padding;
        Composer composer;
        int $dirty;
        int $dirty2;
        switch (this.switchIndex) {
            case 0:
                refreshState = (SliderState) obj;
                // SliderContent passes the trigger distance as a boxed Float.
                padding = (Float) obj2;
                composer = (Composer) obj3;
                $dirty2 = (Integer) obj4;
                int $dirty4 = $dirty2;
                // If the caller left the first parameter's bits (mask 6) unset, the composer is
                // asked: 4 means changed, 2 means unchanged.
                if (($dirty2 & 6) == 0) {
                    $dirty4 |= composer.changed(refreshState) ? 4 : 2;
                }
                // The same check for the second parameter under mask 48: 32 means changed, 16
                // means unchanged.
                if (($dirty2 & 48) == 0) {
                    $dirty4 |= composer.changed(padding) ? 32 : 16;
                }
                $dirty = $dirty4;
                // Skips only when the masked bits equal 146 and the composer is skipping; e.g.
                // incoming 128 with both inputs unchanged gives 128|2|16 = 146, while incoming 0
                // yields at most 36, never 146, so it always draws.
                if (!(($dirty & 147) != 146 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                    break;
                }
                // Trace start and end are both gated on isTraceInProgress, so they stay paired.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1190786243, $dirty, -1, "com.obnevo.cyviza.screens.ComposableSingletons$LadderGamesScreenKt.lambda$-1190786243.<anonymous> (LadderGamesScreen.kt:103)");
                }
                // Mask 126 forwards only the two parameters' bit groups (values 2 through 64),
                // dropping bit value 1 and everything from 128 up.
                ComponentsKt.MyRefreshIndicator(refreshState, padding, composer, $dirty & 126);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                break;
            // Same steps as case 0, with its own trace key.
            case 1:
                refreshState = (SliderState) obj;
                padding = (Float) obj2;
                composer = (Composer) obj3;
                $dirty2 = (Integer) obj4;
                int $dirty5 = $dirty2;
                if (($dirty2 & 6) == 0) {
                    $dirty5 |= composer.changed(refreshState) ? 4 : 2;
                }
                if (($dirty2 & 48) == 0) {
                    $dirty5 |= composer.changed(padding) ? 32 : 16;
                }
                $dirty = $dirty5;
                if (!(($dirty & 147) != 146 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(184429871, $dirty, -1, "com.obnevo.cyviza.screens.ComposableSingletons$LadderListScreenKt.lambda$184429871.<anonymous> (LadderListScreen.kt:101)");
                }
                ComponentsKt.MyRefreshIndicator(refreshState, padding, composer, $dirty & 126);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                break;
            // Same steps again for every other index.
            default:
                refreshState = (SliderState) obj;
                padding = (Float) obj2;
                composer = (Composer) obj3;
                $dirty2 = (Integer) obj4;
                int $dirty6 = $dirty2;
                if (($dirty2 & 6) == 0) {
                    $dirty6 |= composer.changed(refreshState) ? 4 : 2;
                }
                if (($dirty2 & 48) == 0) {
                    $dirty6 |= composer.changed(padding) ? 32 : 16;
                }
                $dirty = $dirty6;
                if (!(($dirty & 147) != 146 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1738903838, $dirty, -1, "com.obnevo.cyviza.screens.ComposableSingletons$OverviewScreenKt.lambda$1738903838.<anonymous> (OverviewScreen.kt:173)");
                }
                ComponentsKt.MyRefreshIndicator(refreshState, padding, composer, $dirty & 126);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
