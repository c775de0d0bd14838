package app.thread;

import android.os.Process;

/**
 * A worker thread that lowers itself to background priority (one step more favourable) before it
 * runs its task.
 */
public class AppThread extends Thread {
    public AppThread(Runnable runnable) {
        super(runnable);
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE);
        super.run();
    }
}
