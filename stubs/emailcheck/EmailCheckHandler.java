// Stand-in for FirebaseUI Auth's email check handler (not served by any registry): the game's callbacks only hand it
// the Outcome of its operation.
package emailcheck;

import android.app.Application;

import viewmodel.OperationViewModel;

public class EmailCheckHandler extends OperationViewModel {
    public EmailCheckHandler(Application application) {
        super(application);
    }
}
