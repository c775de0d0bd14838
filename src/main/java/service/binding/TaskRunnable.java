/*
 * Runnable base that calls execute(). If execute() throws an Exception, it fails the given
 * TaskCompletionSource instead of letting the exception escape; without a source, the exception is
 * dropped.
 */
package service.binding;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable implements Runnable {

    public final TaskCompletionSource taskSource;

    public TaskRunnable(TaskCompletionSource source) {
        this.taskSource = source;
    }

    public TaskRunnable() {
        this.taskSource = null;
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            if (taskSource != null) {
                taskSource.trySetException(e);
            }
        }
    }

    public abstract void execute();
}
