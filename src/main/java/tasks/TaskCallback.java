package tasks;

import async.CompletionEmitter;

/**
 * A task without a result; it reports its end to the emitter.
 */
public interface TaskCallback {
    void execute(CompletionEmitter emitter);
}
