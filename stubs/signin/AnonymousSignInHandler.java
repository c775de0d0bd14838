// Stand-in for FirebaseUI Auth's anonymous sign-in handler (not served by any registry): the game's callbacks only hand it
// the Outcome of its operation.
package signin;

import android.app.Application;

import viewmodel.OperationViewModel;

public class AnonymousSignInHandler extends OperationViewModel {
    public AnonymousSignInHandler(Application application) {
        super(application);
    }
}
