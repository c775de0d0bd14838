// Stand-in for the evtatia GUI kit (its view classes are not in the tree) (not served by any registry): only the click entry that
// app.cyviza.views.ViewClickDispatcher (a merged click listener of the game) calls. The SDK's own
// click handling is not rebuilt: a click routed here changes nothing.
package ru.evtatia.sdk.gui.widget;

import android.view.View;

public class TextInputView {
    public static void onClick(TextInputView owner, View view) {
    }

    /** The tint app.dictionary.ui.DispatchRunnable (kind 19) hands the field. */
    public static void setTint(TextInputView owner, android.content.res.ColorStateList tint) {
    }

    /** Posted by app.drm.SwitchTask (kind 14). */
    public static void a(TextInputView owner) {
    }
}
