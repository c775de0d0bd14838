package session;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import listeners.SuccessListener;

/**
 * Hands a task's result to its success listener when run (posted to the main thread).
 */
public final class SessionEvent2 implements Function0<Unit> {
    public final Object session;
    public final Object value;
    public final int kind;

    public SessionEvent2(Object session, Object value, int kind) {
        this.session = session;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        ((SuccessListener) session).onSuccess(value);
        return Unit.INSTANCE;
    }
}
