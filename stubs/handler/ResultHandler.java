// Stand-in for FirebaseUI Auth's social provider response handler (not served by any registry): the game's callbacks only hand it
// the Outcome of its operation.
package handler;

import android.app.Application;

import viewmodel.OperationViewModel;

public class ResultHandler extends OperationViewModel {
    public ResultHandler(Application application) {
        super(application);
    }
}
