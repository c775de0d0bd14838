// Stand-in for the SberPay SDK (not served by any registry): only what app.dictionary.ui.SwitchCheckListener
// (a merged check listener of the game, mode 2) uses.
package app.spay;

/** The error of a screen whose views are gone. */
public class ViewBindingErrors {
    public static final IllegalStateException NO_BINDING = new IllegalStateException("No view binding");
}
