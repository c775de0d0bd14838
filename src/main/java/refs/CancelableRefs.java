package refs;

import cancel.Cancelable;

import helpers.CacheFileHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Helpers for an AtomicReference that holds a Cancelable. DISPOSED marks a reference whose holder
 * was disposed: whatever is put there afterwards is disposed at once.
 */
public enum CancelableRefs implements Cancelable {
    DISPOSED;

    @Override
    public void dispose() {
    }

    /** Sets the first handle; a second one is a protocol error, a disposed holder disposes it. */
    public static boolean setOnce(AtomicReference ref, Cancelable handle) {
        if (ref.compareAndSet(null, handle)) {
            return true;
        }
        handle.dispose();
        if (ref.get() != DISPOSED) {
            CacheFileHelper.onUnhandledError(new IllegalStateException("Disposable already set!"));
        }
        return false;
    }

    /** Puts handle in place of the current one without disposing the old one. */
    public static boolean replace(AtomicReference ref, Cancelable handle) {
        while (true) {
            Object current = ref.get();
            if (current == DISPOSED) {
                if (handle != null) {
                    handle.dispose();
                }
                return false;
            }
            if (ref.compareAndSet(current, handle)) {
                return true;
            }
        }
    }

    /** Marks the holder disposed and disposes what it held. */
    public static boolean disposeRef(AtomicReference ref) {
        Object current = ref.get();
        if (current != DISPOSED) {
            Object previous = ref.getAndSet(DISPOSED);
            if (previous != DISPOSED) {
                if (previous != null) {
                    ((Cancelable) previous).dispose();
                }
                return true;
            }
        }
        return false;
    }

    public static boolean isDisposed(Object value) {
        return value == DISPOSED;
    }
}
