/*
 * Key listener that, in mode 0, starts a search on the activity when Enter is pressed; other modes
 * cast the target and forward the event to another class's static method.
 */
package app.dictionary.ui;

import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.F7;
import com.obnevo.cyviza.dictionary.WordSearchActivity;

public final class WordSearchKeyListener implements View.OnKeyListener {
    public final int mode;
    public final Object target;

    public WordSearchKeyListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        boolean handled;
        switch (mode) {
            case 0: {
                WordSearchActivity activity = (WordSearchActivity) target;
                handled = false;
                // Action 0 is ACTION_DOWN and key 66 is KEYCODE_ENTER; matching only the down
                // event fires one search per press, and returning true consumes it.
                if (event.getAction() == 0 && keyCode == 66) {
                    activity.startSearch();
                    handled = true;
                }
                return handled;
            }
            default: {
                return F7.a((F7) target, view, keyCode, event);
            }
        }
    }
}
