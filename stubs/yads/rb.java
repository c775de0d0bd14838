// Stand-in for the Yandex Mobile Ads SDK (obfuscated class) (not served by any registry): only the click entry that
// app.cyviza.views.ViewClickDispatcher (a merged click listener of the game) calls. The SDK's own
// click handling is not rebuilt: a click routed here changes nothing.
package yads;

import android.view.View;

public class rb {
    public static void a(rb owner, View view) {
    }
}
