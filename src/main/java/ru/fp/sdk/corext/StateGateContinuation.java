/*
 * Holds the suspended state of StateGate.awaitState, with savedGate and map kept across the
 * suspension. Each resume records the result, marks label as resumed and calls awaitState again.
 */
package ru.fp.sdk.corext;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import sn.StateGate;

public final class StateGateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateGate gate;
    public StateGate savedGate;
    public Map map;
    public StateGateContinuation(StateGate stateGate, ContinuationImpl continuation) {
        super(continuation);
        this.gate = stateGate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.gate.awaitState(this);
    }
}
