package ru.fp.sdk.corext;

import kotlin.jvm.functions.Function0;
import flow.StateFlowImpl;

/**
 * Hosts a ClientInstance's service (DispatchLambda kind 15 builds it): the task that runs it, its
 * toggle and guard, its name, and the flow its events are published on.
 */
public final class ServiceHost {
    public final Function0 task;
    public final ServiceToggle toggle;
    public final CapabilityGuard guard;
    public final String name;
    public final StateFlowImpl eventFlow = new StateFlowImpl(null);

    public ServiceHost(Function0 task, ServiceToggle toggle, CapabilityGuard guard, String name) {
        this.task = task;
        this.toggle = toggle;
        this.guard = guard;
        this.name = name;
    }
}
