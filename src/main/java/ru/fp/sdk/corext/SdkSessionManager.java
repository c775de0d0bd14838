/*
 * Starts a session by launching a TaskSuspend job through the ScopeHolder and returning at once
 * without waiting for it, while stop does nothing. The constructor also creates a state flow
 * seeded with DefaultValues.INITIAL_VALUE and a CodecLazy over a ServiceFactory given this
 * manager.
 */
package ru.fp.sdk.corext;

import coroutine.Completion;
import flow.MutableStateFlow;
import flow.StateFlowKt;
import runtime.CodecLazy;
import runtime.Unit;
import values.DefaultValues;

public final class SdkSessionManager implements SuspendSource {

    public final ScopeHolder context;
    public final ViewStateHolder config;
    public final MutableStateFlow scope;
    public final CodecLazy flow;

    public SdkSessionManager(ScopeHolder context, ViewStateHolder config) {
        this.context = context;
        this.config = config;
        this.scope = StateFlowKt.createStateFlow(DefaultValues.INITIAL_VALUE);
        ServiceFactory generatorFactory = new ServiceFactory(this);
        this.flow = new CodecLazy(generatorFactory);
    }

    @Override
    public final Object start(Completion completion) {
        TaskSuspend task = new TaskSuspend(2, this, null);
        this.context.launch(task);
        // Unit comes back without suspending, so the completion argument goes unused.
        return Unit.INSTANCE;
    }

    @Override
    public final Object stop(Completion completion) {
        return Unit.INSTANCE;
    }
}
