package app.spay;

import m4.MappingCollector;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation3 extends ContinuationImpl {

    public int labelState;
    public Object result;

    @NotNull
    public final MappingCollector collector;

    public FlowEmitContinuation3(@NotNull MappingCollector collector, @NotNull Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Marks this as a resumption before re-entering emit, which then reads result and
        // labelState.
        labelState |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
