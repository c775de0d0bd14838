package app.dispatch5;

import app.dispatch3.Disposable;

/**
 * Takes one single source's outcome: first its disposable handle, then its result or its error.
 */
public interface Observer {
    void onSubscribe(Disposable disposable);

    void onSuccess(Object value);

    void onError(Throwable error);
}
