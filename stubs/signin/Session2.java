// Stand-in for FirebaseUI Auth's sign-in kickstarter (not served by any registry): only the
// members the game's sign-in code uses.
package signin;

import android.app.Application;
import android.content.Context;

import com.firebase.ui.auth.data.model.FlowParameters;

import auth.response.ErrorCodeException;

import resource.Outcome;

import viewmodel.SignInBaseViewModel;

public class Session2 extends SignInBaseViewModel {
    public final Context context;

    public Session2(Application application) {
        super(application);
        this.context = application;
        this.arguments = new FlowParameters();
    }

    /** Starts the flow: no provider is bundled, so it ends as cancelled by the user (code 0). */
    public void start() {
        setResult(Outcome.failure(new ErrorCodeException(0)));
    }
}
