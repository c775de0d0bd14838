/*
 * Runs as a resumable coroutine state machine. On first entry (label 0) it starts an iterator over
 * the list states at position 0. Before each suspending scroll it saves the list, iterator,
 * selected index and next position into fields and sets label 1. On resume it reloads those fields
 * and carries on with the following element.
 */
package app.ladder;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Scrolls every list other than the selected one to its first item, using the selected list's scroll offset.
public final class ScrollToStageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Iterator iterator;
    public int target;
    public int count;
    public int index;
    /**
     * 0 means not started and 1 means resumed after a scroll. Any other value makes invokeSuspend
     * throw.
     */
    public int label;
    public List states;
    public final List listStates;
    public final int selectedIndex;

    public ScrollToStageCoroutine(List listStates, int selectedIndex, Continuation continuation) {
        super(2, continuation);
        this.listStates = listStates;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance, so the saved loop fields of one run never leak into
        // another.
        return new ScrollToStageCoroutine(this.listStates, this.selectedIndex, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScrollToStageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int currentLabel = this.label;
        int savedCount;
        int savedTarget;
        Iterator it;
        List lists;
        int position;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                // Only label 1 is a valid resume point, since only one suspension point exists.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            position = this.index;
            savedCount = this.count;
            savedTarget = this.target;
            it = this.iterator;
            lists = this.states;
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            lists = this.listStates;
            it = ((Iterable) lists).iterator();
            savedTarget = this.selectedIndex;
            position = 0;
            savedCount = 0;
        }
        while (it.hasNext()) {
            Object element = it.next();
            int next = position + 1;
            // The position goes negative only after Int overflow past Integer.MAX_VALUE elements,
            // which is reported as an index overflow.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            LazyListState current = (LazyListState) element;
            // The selected list is skipped. For example, with three lists and selectedIndex 1,
            // lists 0 and 2 are scrolled and list 1 stays where it is.
            if (position != savedTarget) {
                LazyListState other = (LazyListState) lists.get(position);
                // The offset is read again before each scroll, so each list uses the selected
                // list's offset at that moment.
                int firstVisibleItemScrollOffset = ((LazyListState) lists.get(savedTarget)).getFirstVisibleItemScrollOffset();
                this.states = lists;
                this.iterator = it;
                this.target = savedTarget;
                this.count = savedCount;
                // The saved index is already the next position, so a resume continues after the
                // list just scrolled.
                this.index = next;
                this.label = 1;
                Object result = other.scrollToItem(0, firstVisibleItemScrollOffset, this);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // When the scroll suspends, control returns to the caller. When it finishes at
                // once, the loop continues without suspending.
                if (result == suspended) {
                    return suspended;
                }
                position = next;
                continue;
            }
            position = next;
        }
        return Unit.INSTANCE;
    }
}
