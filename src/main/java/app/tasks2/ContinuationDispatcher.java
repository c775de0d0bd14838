/*
 * Lets one Continuation class stand for four CrashlyticsWorker static handlers. When the Tasks API
 * calls then with the finished task, the mode chosen at construction picks the handler, and the
 * stored callable is passed along with the task.
 */
package app.tasks2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import java.util.concurrent.Callable;

// Hands a finished task to one of the CrashlyticsWorker continuations, chosen by mode.
public final class ContinuationDispatcher implements Continuation {
    public final int mode;
    public final Callable callable;

    public ContinuationDispatcher(Callable callable, int mode) {
        this.mode = mode;
        this.callable = callable;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Modes 0, 1 and 2 go to b, g and a; any other mode, for example 3 or -1, falls through to
        // f.
        switch (mode) {
            case 0:
                return CrashlyticsWorker.b(this.callable, task);
            case 1:
                return CrashlyticsWorker.g(this.callable, task);
            case 2:
                return CrashlyticsWorker.a(this.callable, task);
            default:
                return CrashlyticsWorker.f(this.callable, task);
        }
    }
}
