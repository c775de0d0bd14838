package app.task;

/**
 * Takes the error a task failed with.
 */
public interface FailureListener {
    void onFailure(Throwable error);
}
