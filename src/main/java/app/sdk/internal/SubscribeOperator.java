/*
 * A Completable whose subscription depends on kind: 0 subscribes the Completable in first with a
 * relay that also carries the source in second; 1 signals onSubscribe with a relay before
 * scheduling that relay on the scheduler in first; any other kind subscribes the deferred single
 * in first with an observer that completes the downstream.
 */
package app.sdk.internal;

import com.google.firebase.inappmessaging.internal.a0_2;

import functional.ValueFunction;

import observers.CompletableRelay;

import reactive.Completable;
import reactive.CompletableObserver;
import reactive.CompletableSource;
import reactive.TaskScheduler;

import single.DeferredSingle;
import single.SingleCompletionObserver;

public final class SubscribeOperator extends Completable {
    public final int kind;
    public final Object first;
    public final Object second;

    public SubscribeOperator(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // reactive.Completable
    public final void subscribeActual(CompletableObserver observer) {
        switch (this.kind) {
            case 0:
                ((Completable) this.first).subscribe(new CompletableRelay(2, observer, (CompletableSource) this.second));
                return;
            case 1:
                CompletableRelay relay = new CompletableRelay(3, observer, (ValueFunction) this.second);
                observer.onSubscribe(relay);
                ((TaskScheduler) this.first).schedule(relay);
                return;
            default:
                ((DeferredSingle) this.first).subscribe(new SingleCompletionObserver(observer, (a0_2) this.second));
                return;
        }
    }
}
