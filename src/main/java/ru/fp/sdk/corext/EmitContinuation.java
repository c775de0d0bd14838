package ru.fp.sdk.corext;

import coroutine.Continuation;
import m4.MappingCollector;
import suspending.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int _kotlinCleanupStateMachineState;
    public Object result;
    public final MappingCollector collector;

    public EmitContinuation(MappingCollector mappingCollector, Continuation continuation2) {
        super(continuation2);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this._kotlinCleanupStateMachineState |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
