// Stand-in for the evtatia kassa payments UI (not in the tree) (not served by any registry): only the click entry that
// app.cyviza.views.ViewClickDispatcher (a merged click listener of the game) calls. The SDK's own
// click handling is not rebuilt: a click routed here changes nothing.
package ru.evtatia.sdk.kassa.payments.ui.view;

import android.view.View;

public class BankCardView {
    public static void onClick(BankCardView owner, View view) {
    }
}
