package app.ui2;

import app.log.DebugLog;

import functions.ActionHandler;

/**
 * Runnable for a thread of its own whose kind picks the work. 0: runs the action (target), a
 * failure only logged, so the thread ends quietly.
 */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                try {
                    ((ActionHandler) target).run();
                } catch (Exception e) {
                    DebugLog.logErrorWithException("CYVIZA", e.getLocalizedMessage(), e);
                }
                return;
            default:
                throw new IllegalArgumentException("TaskRunnable kind " + kind);
        }
    }
}
