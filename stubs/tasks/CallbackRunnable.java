// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2.PrioritizedTask): hands a task's outcome to its callback on an executor.
package tasks;

import app.ads2.BooleanCallback;

public class CallbackRunnable implements Runnable {
    public final BooleanCallback callback;
    public final boolean result;
    public final int kind;

    public CallbackRunnable(BooleanCallback callback, boolean result, int kind) {
        this.callback = callback;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onResult(result);
    }
}
