// Stand-in for the SberPay SDK (not served by any registry): only what app.dictionary.ui.SwitchCheckListener
// (a merged check listener of the game, mode 2) uses.
package app.spay;

/** A switch turned on or off. */
public class SwitchToggled {
    public final boolean checked;

    public SwitchToggled(boolean checked) {
        this.checked = checked;
    }
}
