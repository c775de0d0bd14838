// Stand-in for a class of SDKs bundled in the app that their obfuscation named alike (not served by any
// registry under this name). Its callers use it two ways: as the task queue of app.ads2.ResultTask and
// app.cyviza.tasks.DispatchTask (tasks wait in payload and run one at a time), and as one request of
// Google's datatransport CCT backend for app.callbacks.MultiTypeHandler (where it goes, its API key, the
// body; the library on the class path keeps that class package-private).
package flow;

import android.os.AsyncTask;

import java.util.ArrayDeque;

public class FlowOwner {
    public final ArrayDeque payload = new ArrayDeque();
    /** The task running now, or null. */
    public Object pendingTask;
    public Object url;
    public Object requestBody;
    public Object apiKey;

    public FlowOwner() {
    }

    public FlowOwner(Object url, Object requestBody, Object apiKey) {
        this.url = url;
        this.requestBody = requestBody;
        this.apiKey = apiKey;
    }

    /** Starts the next queued task when none is running. */
    public void onTaskFinished() {
        if (pendingTask == null && !payload.isEmpty()) {
            AsyncTask next = (AsyncTask) payload.poll();
            pendingTask = next;
            next.execute();
        }
    }
}
