/*
 * A view model that only hands the application to its auth base class.
 */
package app.auth.flow;

import android.app.Application;

import viewmodel.AuthBaseViewModel;

public class AppViewModel extends AuthBaseViewModel {
    public AppViewModel(Application application) {
        super(application);
    }
}
