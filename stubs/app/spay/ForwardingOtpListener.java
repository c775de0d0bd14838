// Stand-in for the SberPay SDK (not served by any registry): only what app.dictionary.ui.MultiTextWatcher
// (a merged text watcher of the game) uses.
package app.spay;

/** The code listener that forwards to its owner. */
public class ForwardingOtpListener implements OtpInputListener {
    public final SdkScreenFragment owner;

    public ForwardingOtpListener(SdkScreenFragment owner) {
        this.owner = owner;
    }
}
