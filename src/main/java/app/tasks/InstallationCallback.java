/*
 * Completes a task with the installation id once a persisted entry reaches a final state.
 * Exceptions are declined by returning false and leave the task unset.
 */
package app.tasks;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.local.PersistedInstallationEntry;

public final class InstallationCallback implements InstallationStateListener {

    public final TaskCompletionSource taskSource;

    public InstallationCallback(TaskCompletionSource tcs) {
        this.taskSource = tcs;
    }

    @Override
    public boolean handleException(Exception e) {
        return false;
    }

    @Override
    public boolean handleEntry(PersistedInstallationEntry entry) {
        // Unregistered, registered and errored entries all settle the task; trySetResult quietly
        // ignores a task that is already complete.
        if (entry.isUnregistered() || entry.isRegistered() || entry.isErrored()) {
            taskSource.trySetResult(entry.getFirebaseInstallationId());
            return true;
        }
        return false;
    }
}
