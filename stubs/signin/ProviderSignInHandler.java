// Stand-in for FirebaseUI Auth's single-provider sign-in handler (not served by any registry): the game's callbacks only hand it
// the Outcome of its operation.
package signin;

import android.app.Application;

import viewmodel.OperationViewModel;

public class ProviderSignInHandler extends OperationViewModel {
    public ProviderSignInHandler(Application application) {
        super(application);
    }
}
