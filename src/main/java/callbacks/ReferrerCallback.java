package callbacks;

/**
 * The outcome of sending the install referrer: exactly one of the two per send.
 */
public interface ReferrerCallback {
    void success();

    void failure(Throwable error);
}
