// Stand-in for the SberPay SDK (not served by any registry): only what app.dictionary.ui.SwitchCheckListener
// (a merged check listener of the game, mode 2) uses.
package app.spay;

/** Takes the switch events of the screen. */
public class SwitchEventSink {
    public void send(Object event) {
    }
}
