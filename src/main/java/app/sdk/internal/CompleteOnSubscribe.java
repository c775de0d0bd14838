/*
 * A Completable that, on every subscription, hands the observer a do-nothing disposable and then
 * signals completion at once; EMPTY is one shared instance.
 */
package app.sdk.internal;

import disposal.EmptyDisposable;

import reactive.Completable;
import reactive.CompletableObserver;

public final class CompleteOnSubscribe extends Completable {
    public static final CompleteOnSubscribe EMPTY = new CompleteOnSubscribe();

    @Override // reactive.Completable
    public final void subscribeActual(CompletableObserver observer) {
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onComplete();
    }
}
