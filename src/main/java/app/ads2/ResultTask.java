/*
 * Base AsyncTask whose String result is passed to onResult on the main thread. onResult ignores
 * the text, clears the owner's pendingTask and calls onTaskFinished. It does nothing when no
 * callback has been set.
 */
package app.ads2;

import android.os.AsyncTask;

import flow.FlowOwner;
import net.lorralin.frames.FrameHandler;

public abstract class ResultTask extends AsyncTask {
    public FlowOwner callback;
    public final FrameHandler configProvider;

    public ResultTask(FrameHandler frameHandler) {
        configProvider = frameHandler;
    }

    public void onResult(String result) {
        FlowOwner callback = this.callback;
        if (callback != null) {
            callback.pendingTask = null;
            callback.onTaskFinished();
        }
    }

    @Override
    public void onPostExecute(Object result) {
        onResult((String) result);
    }
}
