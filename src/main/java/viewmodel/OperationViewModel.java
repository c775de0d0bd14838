package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import resource.Outcome;

/**
 * A view model running one operation whose Outcome the screen observes.
 */
public class OperationViewModel extends AndroidViewModel {
    public Object arguments;
    public final MutableLiveData<Outcome> operation = new MutableLiveData<>();

    public OperationViewModel(Application application) {
        super(application);
    }

    public final void setResult(Outcome outcome) {
        operation.setValue(outcome);
    }
}
