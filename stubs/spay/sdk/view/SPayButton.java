// Stand-in for the SberPay SDK (not served by any registry): only the click entry that
// app.cyviza.views.ViewClickDispatcher (a merged click listener of the game) calls. The SDK's own
// click handling is not rebuilt: a click routed here changes nothing.
package spay.sdk.view;

import android.view.View;

public class SPayButton {
    public static void a(SPayButton owner, View view) {
    }
}
