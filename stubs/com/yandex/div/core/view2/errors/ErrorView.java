// Stand-in for the Yandex DivKit (not served by any registry): only the click entry that
// app.cyviza.views.ViewClickDispatcher (a merged click listener of the game) calls. The SDK's own
// click handling is not rebuilt: a click routed here changes nothing.
package com.yandex.div.core.view2.errors;

import android.view.View;

public class ErrorView {
    public static void a(ErrorView owner, View view) {
    }
}
