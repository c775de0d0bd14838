package authflow;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Continues a task with a kept result. Mode 0 gives the kept sign-in result once the task
 * (the credential link) succeeded; its failure is passed on.
 */
public final class ResultContinuation implements Continuation {
    public final Object result;
    public final int mode;

    public ResultContinuation(Object result, int mode) {
        this.result = result;
        this.mode = mode;
    }

    @Override
    public Object then(Task task) throws Exception {
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        return mode == 0 ? result : task.getResult();
    }
}
