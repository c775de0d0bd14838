// Stand-in for the SberPay SDK (not served by any registry): only what app.dictionary.ui.MultiTextWatcher
// (a merged text watcher of the game) uses.
package app.spay;

/** The event: the code was changed. */
public class OtpCodeChanged {
    public final String code;

    public OtpCodeChanged(String code) {
        this.code = code;
    }
}
