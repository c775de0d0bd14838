// Stand-in for the YooMoney gui SDK (not served by any registry): the newer bottom sheet menu with
// large and plain items; a tapped item goes to the item listener and closes the sheet.
package ru.evtatia.sdk.gui.widgetV2.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class YmBottomSheetDialog {
    public Function1<ContentItem, Unit> itemListener;
    public boolean dismissed;

    public void dismiss() {
        dismissed = true;
    }

    private static void click(YmBottomSheetDialog dialog, ContentItem item) {
        if (dialog.itemListener != null) {
            dialog.itemListener.invoke(item);
        }
        dialog.dismiss();
    }

    public static void onLargeItemClick(YmBottomSheetDialog dialog, ContentItem.MenuLargeItem item, View view) {
        click(dialog, item);
    }

    public static void onItemClick(YmBottomSheetDialog dialog, ContentItem.MenuItem item, View view) {
        click(dialog, item);
    }

    public abstract static class ContentItem {
        public final String title;

        protected ContentItem(String title) {
            this.title = title;
        }

        public static class MenuLargeItem extends ContentItem {
            public MenuLargeItem(String title) {
                super(title);
            }
        }

        public static class MenuItem extends ContentItem {
            public MenuItem(String title) {
                super(title);
            }
        }
    }
}
