// Stand-in for the SberPay SDK (not served by any registry): only what app.dictionary.ui.SwitchCheckListener
// (a merged check listener of the game, mode 2) uses.
package app.spay;

/** The payment screen whose switch mode 2 follows. */
public class SwitchScreenFragment extends SdkScreenFragment {
}
