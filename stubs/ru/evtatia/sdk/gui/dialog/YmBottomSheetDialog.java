// Stand-in for the YooMoney gui SDK (not served by any registry): a bottom sheet menu; a tapped item
// goes to the item listener and closes the sheet.
package ru.evtatia.sdk.gui.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class YmBottomSheetDialog {
    public Function1<DialogItem, Unit> itemListener;
    public boolean dismissed;

    public void dismiss() {
        dismissed = true;
    }

    public static void onItemClick(YmBottomSheetDialog dialog, DialogItem item, View view) {
        if (dialog.itemListener != null) {
            dialog.itemListener.invoke(item);
        }
        dialog.dismiss();
    }

    public static class DialogItem {
        public final String title;

        public DialogItem(String title) {
            this.title = title;
        }
    }
}
