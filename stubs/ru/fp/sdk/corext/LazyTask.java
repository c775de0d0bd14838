// Stand-in for the fingerprint SDK's deferred task (the SDK's own file stays out of the build), as
// app.dispatch5.DispatchLambda (kinds 15 and 20) builds it. It does no work and yields null.
package ru.fp.sdk.corext;

import kotlin.jvm.functions.Function0;

public class LazyTask implements Function0<Object> {
    public final Object target;
    public final int action;

    public LazyTask(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
