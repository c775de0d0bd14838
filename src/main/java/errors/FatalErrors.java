package errors;

/**
 * Errors that must never be swallowed by a callback's catch-all.
 */
public final class FatalErrors {
    private FatalErrors() {
    }

    /** Rethrows t when it is a VM error, ThreadDeath or LinkageError; else returns. */
    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
