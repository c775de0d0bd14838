package refs;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A single place for a Cancelable, handled through CancelableRefs.
 */
public final class CancelableSlot extends AtomicReference {
}
