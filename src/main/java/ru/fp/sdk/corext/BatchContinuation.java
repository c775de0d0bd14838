/*
 * Keeps the suspended state of ReportDispatcher.dispatchPending: the mutable fields hold values
 * carried across a suspension, and each resume calls dispatchPending again with a null first
 * argument and this continuation.
 */
package ru.fp.sdk.corext;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BatchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReportDispatcher dispatcher;
    public ReportDispatcher savedDispatcher;
    public zm.a_2 lock;
    public Map map;
    public Iterator iterator;
    public Object item;
    public List list;
    public AccessibilityEventRecord2 record;

    public BatchContinuation(ReportDispatcher reportDispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = reportDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By the Kotlin coroutine convention, setting the sign bit of label marks this as a resume
        // of an existing continuation rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return ReportDispatcher.dispatchPending(this.dispatcher, null, this);
    }
}
