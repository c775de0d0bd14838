/*
 * Runs on the connector's handler to record a pending task and start binding, holding the
 * connector's lock for the whole step.
 */
package service.binding;

import com.google.android.gms.tasks.TaskCompletionSource;

import requests.ConnectedRunnable;

public final class ConnectTask extends TaskRunnable {
    public final ConnectedRunnable request;
    public final ServiceConnector owner;
    public final TaskCompletionSource taskSource2;

    public ConnectTask(
            ServiceConnector owner,
            TaskCompletionSource source1,
            TaskCompletionSource source2,
            ConnectedRunnable request) {
        super(source1);
        this.taskSource2 = source2;
        this.request = request;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        synchronized (owner.lock) {
            ServiceConnector owner = this.owner;
            TaskCompletionSource tcs = this.taskSource2;
            // The source stays in pendingRequests until its task completes; the listener added
            // next removes it under the same lock.
            owner.pendingRequests.add(tcs);
            tcs.getTask().addOnCompleteListener(new TaskCompleteListener(owner, tcs, 0));
            // getAndIncrement returns the count from before this call, so the first caller sees 0
            // and later callers only log; performBind runs in both cases.
            if (this.owner.connectionCount.getAndIncrement() > 0) {
                this.owner.logger.logInfo("Already connected to the service.");
            }

            ServiceConnector.performBind(owner, this.request);
        }
    }
}
