/*
 * A sign-in view model with no behaviour beyond its base class.
 */
package app.auth.flow;

import android.app.Application;

import viewmodel.SignInBaseViewModel;

public class SignInViewModel extends SignInBaseViewModel {
    public SignInViewModel(Application application) {
        super(application);
    }
}
