package app.dispatch5;

import app.dispatch3.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the child source of a flat map: the mapper that made it, the child's disposable in slot,
 * and cancelled, set once by the child's first terminal signal or by dispose.
 */
public final class Cancellable2 implements Disposable {
    public final Mapper mapper;
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final AtomicReference slot = new AtomicReference(null);

    public Cancellable2(Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public void dispose() {
        if (cancelled.compareAndSet(false, true)) {
            Disposable current = (Disposable) slot.getAndSet(null);
            if (current != null) {
                current.dispose();
            }
        }
    }
}
