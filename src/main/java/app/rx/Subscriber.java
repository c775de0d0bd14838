/*
 * Callback interface for subscription, value and completion events.
 */
package app.rx;

import app.dispatch3.Disposable;

public interface Subscriber {
    void onSubscribe(Disposable disposable);

    void onComplete();

    void onNext(Object value);
}
