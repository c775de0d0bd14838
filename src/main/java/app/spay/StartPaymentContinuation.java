/*
 * Continuation state for DialogCallback.showSuspend, holding the resumed result, a label and a
 * cachedCallback field.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartPaymentContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public DialogCallback cachedCallback;
    public final DialogCallback this$0;

    public StartPaymentContinuation(DialogCallback dialogCallback, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dialogCallback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets label's top bit. It then re-enters showSuspend with
        // the same callback, two null arguments and this continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DialogCallback.showSuspend(this.this$0, null, null, this);
    }
}
