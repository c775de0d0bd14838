package app.init;

import android.app.Application;

import viewmodel.SignInBaseViewModel;

/**
 * Adds nothing to SignInBaseViewModel and passes the application straight through.
 */
public class AppCore extends SignInBaseViewModel {

	public AppCore(Application application) {
		super(application);
	}
}
