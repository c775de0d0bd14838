// Stand-in for the RuStore metrics SDK's result callbacks (renamed by its obfuscation) that
// app.dispatch5.DispatchLambda (kind 20) subscribes with; this one drops what it gets.
package app.metrics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TaskAction implements Function1<Object, Unit> {
    public final Object target;
    public final int kind;

    public TaskAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
