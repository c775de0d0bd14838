/*
 * Dialog show callback; onShow reads UiUtils.DECIMAL_FORMAT into a local and changes nothing in
 * the dialog.
 */
package app.dictionary.ui;

import android.content.DialogInterface;

import java.text.DecimalFormat;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    @Override
    public final void onShow(DialogInterface dialog) {
        DecimalFormat format = UiUtils.DECIMAL_FORMAT;
    }
}
