package app.authorization;

/** Receives the outcome of a task launched in a coroutine scope. */
public interface Payload {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
