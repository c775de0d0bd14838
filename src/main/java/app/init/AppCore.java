package app.init;

import android.app.Application;

import app.base.ApplicationComponent;

/**
 * Adds nothing to ApplicationComponent and passes the application straight through.
 */
public class AppCore extends ApplicationComponent {

	public AppCore(Application application) {
		super(application);
	}
}
