// Stand-in for the SPay SDK (not served by any registry): the phone number screen; getViewModel() is its view model.
package app.spay;

public class PhoneScreen {
    public Object viewModel;

    public Object getViewModel() {
        return viewModel;
    }
}
