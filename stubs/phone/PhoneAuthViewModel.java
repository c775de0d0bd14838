// Stand-in for FirebaseUI Auth's phone sign-in response handler (not served by any registry this
// build reaches): the sign-in view model's success and merge-conflict answers, nothing of its own.
package phone;

import android.app.Application;

import viewmodel.SignInBaseViewModel;

public class PhoneAuthViewModel extends SignInBaseViewModel {
    public PhoneAuthViewModel(Application application) {
        super(application);
    }
}
