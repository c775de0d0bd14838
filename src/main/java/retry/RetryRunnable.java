/*
 * Clears the helper's scheduledRetry reference and then runs the wrapped task, so no retry appears
 * pending while the task executes.
 */
package retry;

import com.google.firebase.database.connection.util.RetryHelper;

public final class RetryRunnable implements Runnable {
    public final RetryHelper helper;
    public final Runnable task;

    public RetryRunnable(RetryHelper helper, Runnable task) {
        this.helper = helper;
        this.task = task;
    }

    @Override
    public final void run() {
        this.helper.scheduledRetry = null;
        this.task.run();
    }
}
