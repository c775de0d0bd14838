// Stand-in for the SPay SDK (not served by any registry): the phone number screen's view model.
package app.spay;

public class PhoneScreenViewModel {
    /** The number last submitted (digits only) and whether the last try was rejected. */
    public String phone;
    public boolean phoneError;

    public void submitPhone(String digits) {
        phone = digits;
        phoneError = false;
    }

    public void phoneInvalid() {
        phoneError = true;
    }
}
