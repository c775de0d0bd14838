/*
 * Continuation for a suspended emit of its owner. On resume it stores the result, marks label and
 * calls the owner's emit again with itself.
 */
package app.spay;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {

   public int label;

   public Object result;

   public final m4.g_2 owner;

    public EmitContinuation2(m4.g_2 collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public Object invokeSuspend(Object suspendFun) {
        this.result = suspendFun;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits; for
        // example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
