// Stand-in for the SberPay SDK (not served by any registry): only what app.dictionary.ui.MultiTextWatcher
// (a merged text watcher of the game) uses.
package app.spay;

/** The owner of the code input: holds its state. */
public class SdkScreenFragment {
    public final EventStateHolder state = new EventStateHolder();
    /** The screen's views; null once they are gone. */
    public androidx.viewbinding.ViewBinding binding;

    public Object getViewModel() {
        return state;
    }
}
