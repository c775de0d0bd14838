/*
 * Renders one stage's list inside a box. It picks the LazyListState at selectedIndex, connects
 * nested scrolling, and shows a LazyColumn whose content is built by StageItemsLambda. That
 * content lambda is kept in the composer's remembered slot and rebuilt only when one of its inputs
 * changes. If the composer reports nothing to redo, the whole group is skipped.
 */
package app.ladder;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PlayoffContentLambda implements Function3 {
    /**
     * Holds one list state per tab, looked up by selectedIndex, so it must have an element at that
     * index.
     */
    public final List listStates;
    public final int selectedIndex;
    public final LaunchingNestedScrollConnection scrollConnection;
    public final int stage;
    public final ArrayList items;
    public final Map itemMap;
    public final MutableState state;
    public final int count;
    public final long colorValue;
    public final float cellWidth;
    public final float cellHeight;

    public PlayoffContentLambda(List listStates, int selectedIndex, LaunchingNestedScrollConnection scrollConnection, int stage, ArrayList items, Map itemMap, MutableState state, int count, long colorValue, float cellWidth, float cellHeight) {
        this.listStates = listStates;
        this.selectedIndex = selectedIndex;
        this.scrollConnection = scrollConnection;
        this.stage = stage;
        this.items = items;
        this.itemMap = itemMap;
        this.state = state;
        this.count = count;
        this.colorValue = colorValue;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope invoke = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // With flags 16, 16 & 17 is 16, so the first argument is false and the composer may skip.
        // With 0 or 17 it is true and the body runs.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace events are only recorded while tracing is active, and each start here is
                // paired with the traceEventEnd below.
                ComposerKt.traceEventStart(974725660, intValue, -1, "com.obnevo.cyviza.screens.PlayoffStageScreen.<anonymous> (PlayoffStageScreen.kt:86)");
            }
            List list = this.listStates;
            int i2 = this.selectedIndex;
            LazyListState lazyListState = (LazyListState) list.get(i2);
            // The null dispatcher means scroll deltas from the column are passed only to the given
            // connection.
            Modifier b = NestedScrollModifierKt.nestedScroll(Modifier.Companion, this.scrollConnection, null);
            int i3 = this.stage;
            boolean changed = composer.changed(i3);
            ArrayList arrayList = this.items;
            // A plain | is used instead of || so every changed call runs. Each call stores its
            // value in the composer, ready for comparison on the next pass.
            boolean L3 = changed | composer.changedInstance(arrayList) | composer.changed(i2);
            Map map = this.itemMap;
            boolean L4 = L3 | composer.changedInstance(map);
            MutableState mutableState = this.state;
            boolean L5 = L4 | composer.changed(mutableState);
            int i4 = this.count;
            boolean l = L5 | composer.changed(i4);
            long j = this.colorValue;
            boolean f = l | composer.changed(j) | composer.changed(this.cellWidth) | composer.changed(this.cellHeight);
            Object z2 = composer.rememberedValue();
            // The lambda is rebuilt when any input changed, or when the slot is still empty on
            // first composition.
            if (f || z2 == Composer.Companion.getEmpty()) {
                z2 = new StageItemsLambda(i3, this.cellWidth, arrayList, i2, map, mutableState, j, i4, this.cellHeight);
                composer.updateRememberedValue(z2);
            }
            // Only the modifier, list state and content are passed here, and the other parameters
            // keep their defaults.
            LazyDslKt.LazyColumn(b, lazyListState, null, false, null, null, null, false, null, (Function1) z2, composer, 0, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the list from the previous composition in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
