// Stand-in for the SberPay SDK (not served by any registry): only what app.dictionary.ui.MultiTextWatcher
// (a merged text watcher of the game) uses.
package app.spay;

/** A state holder: keeps the last value given. */
public class EventStateHolder {
    public Object value;

    public void setValue(Object newValue) {
        value = newValue;
    }
}
