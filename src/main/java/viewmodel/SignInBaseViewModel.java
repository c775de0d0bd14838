package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseAuth;

import resource.Outcome;

/**
 * Base of the sign-in view models: the flow's arguments, the FirebaseAuth they sign in with, and
 * the operation whose Outcome the screen observes.
 */
public class SignInBaseViewModel extends AndroidViewModel {
    public Object arguments;
    public FirebaseAuth auth = FirebaseAuth.getInstance();
    public final MutableLiveData<Outcome> operation = new MutableLiveData<>();

    public SignInBaseViewModel(Application application) {
        super(application);
    }

    public final void setResult(Outcome outcome) {
        operation.setValue(outcome);
    }
}
