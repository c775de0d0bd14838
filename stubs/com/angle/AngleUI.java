/*
 * Stand-in for the Angle 2D game engine for Android (com.angle; outside code that no registry
 * serves): a screen of the game, the root object that AngleActivity gives the touches and keys to.
 * Only the members the game calls.
 */
package com.angle;

import android.view.KeyEvent;
import android.view.MotionEvent;

public class AngleUI extends AngleObject {
    public AngleActivity mActivity;

    public AngleUI(AngleActivity activity) {
        mActivity = activity;
    }

    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        return false;
    }

    /** Called when the activity makes this the current UI. */
    public void onActivate() {
    }

    /** Called when another UI takes this one's place. */
    public void onDeactivate() {
    }
}
