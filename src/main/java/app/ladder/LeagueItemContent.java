/*
 * Lazy-list item content that renders one group table for the captured league list and index. It
 * reads the currently selected league from a MutableState each time it composes.
 */
package app.ladder;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import com.obnevo.cyviza.screens.model.LeagueModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LeagueItemContent implements Function3 {
    public final List leagues;
    public final int index;
    public final MutableState selectedLeague$delegate;

    public LeagueItemContent(List leagues, int index, MutableState selectedLeague) {
        this.leagues = leagues;
        this.index = index;
        this.selectedLeague$delegate = selectedLeague;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope scope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        final int i = (Integer) obj3;
        scope.getClass();
        // When the masked change bits are 16 and the composer is skipping, the item keeps its
        // previous output. Otherwise TableGroup is emitted with change flags 0.
        if (((i & 0x11) != 16 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(652818628, i, -1, "com.obnevo.cyviza.screens.GroupStageScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GroupStageScreen.kt:61)");
            }
            // Because the state is read inside the body, this item recomposes when the selected
            // league changes.
            final LeagueModel leagueValue = (LeagueModel) this.selectedLeague$delegate.getValue();
            GroupStageComposablesKt.TableGroup(this.leagues, this.index, leagueValue, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
