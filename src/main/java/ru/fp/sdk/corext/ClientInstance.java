package ru.fp.sdk.corext;

import app.dispatch5.DispatchLambda;
import flow.StateFlowImpl;
import kotlin.jvm.internal.FunctionReference;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ClientInstance implements ru.fp.sdk.corext.global.Instance {
    public final FunctionReference runFunction;
    public final ServiceToggle toggle;

    public final CapabilityGuard guard;

    public final Lazy lazyState;

    public final StateFlowImpl eventFlow;

    /**
     * eventFlow is read in the constructor, so lazyState must yield a ServiceHost right away. Any
     * exception from that call leaves the constructor, and ReceiverCallback kind 0 turns it into
     * null.
     */
    public ClientInstance(FunctionReference methodReference, ServiceToggle serviceToggle,
                          CapabilityGuard capabilityGuard,
                          String str) {
        this.runFunction = methodReference;
        this.toggle = serviceToggle;
        this.guard = capabilityGuard;

        DispatchLambda dispatchLambda = new DispatchLambda(15, this, str);
        this.lazyState = LazyKt.lazy(dispatchLambda);
        this.eventFlow = ((ServiceHost) this.lazyState.getValue()).eventFlow;
    }
}
