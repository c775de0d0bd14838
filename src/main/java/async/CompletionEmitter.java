package async;

/**
 * Takes the end of a task that has no result: completion or an error.
 */
public interface CompletionEmitter {
    void onComplete();

    void onError(Throwable error);
}
