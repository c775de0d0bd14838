// Stand-in for FirebaseUI Auth's phone check handler (not served by any registry): the game's callbacks only hand it
// the Outcome of its operation.
package phonecheck;

import android.app.Application;

import viewmodel.OperationViewModel;

public class PhoneCheckHandler extends OperationViewModel {
    public PhoneCheckHandler(Application application) {
        super(application);
    }
}
