package observers;

import cancel.Cancelable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the subscription of the inner source a completable hands its events on from; it is set once.
 */
public class CompletableRelay extends AtomicReference<Cancelable> {
}
