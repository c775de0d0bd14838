package ru.evtatia.sdk.gui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * The UI kit's information dialog (title, message, an action and a close button; layouts
 * info_dialog_primary / info_dialog_secondary).
 */
public class YmBaseInfoDialog extends Dialog {
    public YmBaseInfoDialog(Context context) {
        super(context);
    }

    /**
     * The close button's click: the dialog goes away.
     */
    public static void dismissOnClose(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * The action button's click, routed through the game's merged click listener: the dialog has
     * done its part and goes away.
     */
    public static void dismissOnAction(YmBaseInfoDialog owner, View view) {
        owner.dismiss();
    }
}
