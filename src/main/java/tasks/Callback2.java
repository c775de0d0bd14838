package tasks;

import callbacks.ReferrerCallback;

/**
 * Sends the stored install referrer to the server and reports the outcome to the callback.
 */
public interface Callback2 {
    void sendReferrer(ReferrerCallback callback);
}
