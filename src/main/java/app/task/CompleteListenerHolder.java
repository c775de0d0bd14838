package app.task;

import streams.CompletionListener;

/**
 * A completion listener queued until the task's result is in.
 */
public final class CompleteListenerHolder {
    public final CompletionListener listener;

    public CompleteListenerHolder(CompletionListener listener) {
        this.listener = listener;
    }
}
