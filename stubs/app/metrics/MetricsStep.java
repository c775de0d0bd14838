// Stand-in for the RuStore metrics SDK's deferred step (renamed by its obfuscation) that
// app.dispatch5.DispatchLambda (kind 20) runs before it schedules the upload job; in the SDK it
// works on the event store. This one does nothing.
package app.metrics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MetricsStep implements Function0<Unit> {
    public final Object target;
    public final int kind;

    public MetricsStep(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
