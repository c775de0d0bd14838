/*
 * Continuation state for ActivityRef.resolveSuspend, holding the resumed result and a label.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation3 extends ContinuationImpl {
    public ActivityRef cachedOwner;
    public Object result;
    public final ActivityRef this$0;
    public int label;

    public ResultContinuation3(ActivityRef activityRef, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = activityRef;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets label's top bit. It then re-enters resolveSuspend with
        // a null argument and this continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveSuspend(null, this);
    }
}
