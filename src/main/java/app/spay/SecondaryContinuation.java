/*
 * Continuation frame for ActivityRef.awaitState. When resumed, it stores the result, sets the sign
 * bit of stateFlags and calls awaitState again with itself. The constructor leaves processor null.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondaryContinuation extends ContinuationImpl {

    public ActivityRef processor;

    public final ActivityRef owner;

    public Object value;

    public int stateFlags;

    public SecondaryContinuation(ActivityRef processor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.awaitState(this);
    }
}
