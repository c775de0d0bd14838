/*
 * Removes a finished TaskCompletionSource from its connector's pendingRequests when the task
 * completes, under the connector's lock so it does not race with ConnectTask adding entries. Type
 * 0 expects a ServiceConnector as target, and any other type expects an AltServiceConnector.
 */
package service.binding;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import altservice.AltServiceConnector;

public final class TaskCompleteListener implements OnCompleteListener {

    public final Object target;
    public final TaskCompletionSource taskSource;
    public final int type;

    public TaskCompleteListener(Object targetHolder, TaskCompletionSource taskSource, int type) {
        this.type = type;
        this.target = targetHolder;
        this.taskSource = taskSource;
    }

    @Override
    public final void onComplete(Task task) {
        switch (type) {
            case 0:
                ServiceConnector connector = (ServiceConnector) target;
                TaskCompletionSource taskSource = this.taskSource;
                synchronized(connector.lock) {
                    // Removal matches the same source object ConnectTask added, so a pending entry
                    // does not outlive its task.
                    connector.pendingRequests.remove(taskSource);
                }
                break;
            default:
                AltServiceConnector connector1 = (AltServiceConnector) target;
                TaskCompletionSource taskSource1 = this.taskSource;
                synchronized(connector1.lock) {
                    connector1.pendingRequests.remove(taskSource1);
                }
        }
    }
}
