// Stand-in for the Mintegral (mbridge) SDK (not served by any registry): only the click entry that
// app.cyviza.views.ViewClickDispatcher (a merged click listener of the game) calls. The SDK's own
// click handling is not rebuilt: a click routed here changes nothing.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentHorizontalScrollView {
    public static void a(ComponentHorizontalScrollView owner, View view) {
    }
}
