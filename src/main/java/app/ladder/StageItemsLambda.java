/*
 * Fills a lazy list with exactly one item, which shows the content for one play-off stage. invoke
 * receives the LazyListScope and wraps a PlayoffStageRoundContent built from all nine captured
 * values in a restartable composable lambda.
 */
package app.ladder;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class StageItemsLambda implements Function1 {
    public final int stage;
    public final float cellWidth;
    public final ArrayList items;
    public final int selectedIndex;
    public final Map itemMap;
    public final MutableState state;
    public final long colorValue;
    public final int count;
    public final float cellHeight;

    /**
     * These values are passed on unchanged to the item content, in the same order apart from the
     * receiver scope.
     */
    public StageItemsLambda(int stage, float cellWidth, ArrayList items, int selectedIndex, Map itemMap, MutableState state, long colorValue, int count, float cellHeight) {
        this.stage = stage;
        this.cellWidth = cellWidth;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.itemMap = itemMap;
        this.state = state;
        this.colorValue = colorValue;
        this.count = count;
        this.cellHeight = cellHeight;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        // A single item with no key or content type, so the whole stage is placed as one list
        // entry.
        LazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1170727207, true, new PlayoffStageRoundContent(this.stage, this.cellWidth, this.items, this.selectedIndex, this.itemMap, this.state, this.colorValue, this.count, this.cellHeight)));
        return Unit.INSTANCE;
    }
}
