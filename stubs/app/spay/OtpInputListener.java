// Stand-in for the SberPay SDK (not served by any registry): only what app.dictionary.ui.MultiTextWatcher
// (a merged text watcher of the game) uses.
package app.spay;

/** Listener of the one-time code input. */
public interface OtpInputListener {
    /** A whole code was entered. */
    default void onCodeEntered(String code) {}
}
