// Stand-in for the task queue of an SDK bundled in the app (renamed by its obfuscation; not
// served by any registry under this name): the members app.ads2.ResultTask and
// app.cyviza.tasks.DispatchTask use. Tasks wait in payload and run one at a time.
package flow;

import android.os.AsyncTask;

import java.util.ArrayDeque;

public class FlowOwner {
    public final ArrayDeque payload = new ArrayDeque();
    /** The task running now, or null. */
    public Object pendingTask;

    /** Starts the next queued task when none is running. */
    public void onTaskFinished() {
        if (pendingTask == null && !payload.isEmpty()) {
            AsyncTask next = (AsyncTask) payload.poll();
            pendingTask = next;
            next.execute();
        }
    }
}
