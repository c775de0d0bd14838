// Stand-in for the frame transport of an SDK bundled in the app (renamed by its obfuscation; not
// served by any registry under this name): the members app.cyviza.tasks.DispatchTask uses.
package net.lorralin.frames;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class Transport {
    public final Object lock = new Object();
    public final Executor executor;
    public final Runnable pendingTask;
    /** How many queued streams may start; drainPending starts them up to this count. */
    public int streamLimit;
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    /** The last write or close failure. */
    public IOException failure;

    public Transport(Executor executor, Runnable pendingTask) {
        this.executor = executor;
        this.pendingTask = pendingTask;
    }

    /** Starts queued streams while the limit allows. Callers hold lock. */
    public void drainPending() {
        while (streamLimit > 0 && !pending.isEmpty()) {
            streamLimit--;
            executor.execute(pending.poll());
        }
    }

    public void onException(IOException e) {
        failure = e;
    }
}
