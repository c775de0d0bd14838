// Stand-in for the SberPay SDK (not served by any registry): only what app.dictionary.ui.MultiTextWatcher
// (a merged text watcher of the game) uses.
package app.spay;

/** The event: the code was changed. */
public class nk_2 {
    public final String code;

    public nk_2(String code) {
        this.code = code;
    }
}
