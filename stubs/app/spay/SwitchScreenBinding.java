// Stand-in for the SberPay SDK (not served by any registry): only what app.dictionary.ui.SwitchCheckListener
// (a merged check listener of the game, mode 2) uses.
package app.spay;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The views of the screen; switchedView is the one the switch enables. */
public class SwitchScreenBinding implements ViewBinding {
    public View switchedView;

    @Override
    public View getRoot() {
        return switchedView;
    }
}
