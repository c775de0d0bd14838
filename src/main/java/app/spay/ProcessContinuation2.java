/*
 * Continuation for a suspending ProcessHandler.handle call. When resumed, it stores the result and
 * sets the sign bit of label to mark the resumption. It then calls handle again with itself, so
 * the handler picks up its saved state.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation2 extends ContinuationImpl {
    public final ProcessHandler handler;
    public ProcessHandler handlerRef;
    public int label;
    public Object result;

    public ProcessContinuation2(ProcessHandler processHandler, ContinuationImpl continuation) {
        super(continuation);
        this.handler = processHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.handler.handle(null, this);
    }
}
