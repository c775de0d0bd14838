// Stand-in for the InMobi SDK (not served by any registry): only the key entry that
// app.dictionary.ui.WordSearchKeyListener (a merged key listener of the game) calls. The SDK's own
// key handling is not rebuilt: the key is left to the view (not consumed).
package com.inmobi.media;

import android.view.KeyEvent;
import android.view.View;

public class F7 {
    public static boolean a(F7 owner, View view, int keyCode, KeyEvent event) {
        return false;
    }
}
