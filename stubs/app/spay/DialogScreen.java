// Stand-in for the SPay SDK bundled in the app (renamed by its obfuscation; not served by any registry):
// an SDK screen whose dialog cancels are routed back (app.ui2.DialogCancelListener2 kind 1).
package app.spay;

public class DialogScreen {
    public DialogScreenViewModel viewModel;

    /** The screen's view model. */
    public Object getViewModel() {
        return viewModel;
    }
}
