/*
 * Holds the suspended state of MappingCollector.emit. On resume it stores the incoming result,
 * flags label as resumed and calls emit again with a null value and itself.
 */
package ru.fp.sdk.corext;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import m4.MappingCollector;

public final class MethodsSetContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public final MappingCollector collector;

    public MethodsSetContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
