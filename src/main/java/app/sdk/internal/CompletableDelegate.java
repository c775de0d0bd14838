package app.sdk.internal;

import cancel.Cancelable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the current subscription of a completable that follows another; each new one replaces the
 * last.
 */
public class CompletableDelegate extends AtomicReference<Cancelable> {
}
