// Stand-in for the evtatia GUI kit (its view classes are not in the tree) (not served by any registry): only the click entry that
// app.cyviza.views.ViewClickDispatcher (a merged click listener of the game) calls. The SDK's own
// click handling is not rebuilt: a click routed here changes nothing.
package ru.evtatia.sdk.gui.widget.headline;

import android.view.View;

public class HeadlinePrimaryIconView {
    public static void onClick(HeadlinePrimaryIconView owner, View view) {
    }
}
