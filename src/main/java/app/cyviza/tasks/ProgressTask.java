package app.cyviza.tasks;

import android.os.Handler;

import com.obnevo.cyviza.Game;

import ai.solver.DialogHelper;
import app.ui2.Dictionary;

/**
 * The background job of DialogHelper.showProgressDialog: prepares the dictionary on this thread
 * and reports to the progress dialog through the UI handler (DispatchTask kind 9, which reads
 * downloadAll for the title and dismisses the dialog at 100).
 */
public final class ProgressTask implements Runnable {
    public final boolean downloadAll;
    public final Handler handler;

    public ProgressTask(boolean downloadAll, Handler handler) {
        this.downloadAll = downloadAll;
        this.handler = handler;
    }

    @Override
    public final void run() {
        handler.post(new DispatchTask(this, 9));
        Dictionary.startPreparingDictionary(Game.instance);
        DialogHelper.progressValue = 100;
        handler.post(new DispatchTask(this, 9));
    }
}
