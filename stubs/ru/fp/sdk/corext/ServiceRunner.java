// Stand-in for the fingerprint SDK's service runner that app.dispatch5.DispatchLambda (kind 15)
// builds. It runs nothing.
package ru.fp.sdk.corext;

public class ServiceRunner {
    public final Object task;
    public final Object toggle;
    public final Object guard;
    public final String name;

    public ServiceRunner(Object task, Object toggle, Object guard, String name) {
        this.task = task;
        this.toggle = toggle;
        this.guard = guard;
        this.name = name;
    }
}
