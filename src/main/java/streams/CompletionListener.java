package streams;

/**
 * Told when a task has finished, whatever its outcome.
 */
public interface CompletionListener {
    void onComplete();
}
