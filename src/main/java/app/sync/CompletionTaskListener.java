/*
 * Turns a database write's completion callback into the outcome of a Task: a non-null
 * DatabaseError fails the task with that error's exception, and otherwise the task succeeds with a
 * null result.
 */
package app.sync;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

public final class CompletionTaskListener implements DatabaseReference.CompletionListener {
    public final TaskCompletionSource taskSource;

    public CompletionTaskListener(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }
    @Override
    public final void onComplete(DatabaseError error, DatabaseReference ref) {
        if (error != null) {
            taskSource.setException(error.toException());
        } else {
            taskSource.setResult(null);
        }
    }
}
