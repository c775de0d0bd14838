package listeners;

/**
 * Told when a request succeeded, with its result.
 */
public interface SuccessListener {
    void onSuccess(Object result);
}
