/*
 * A sign-in view model that adds a public mutable input string to its base.
 */
package app.auth.flow;

import android.app.Application;

import viewmodel.SignInBaseViewModel;

public class SessionViewModel extends SignInBaseViewModel {
    public String input;

    public SessionViewModel(Application application) {
        super(application);
    }
}
