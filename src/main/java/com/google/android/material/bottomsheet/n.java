package com.google.android.material.bottomsheet;

import android.view.MotionEvent;
import android.view.View;

import app.dictionary.ui.TwoPlayerState;

/**
 * One touch listener class shared by several views; the mode picks the view it serves. Modes 3
 * and 4 are the player 1 and player 2 name fields of the two-player dialog: a touch opens their
 * list of known names. The touch itself is never consumed.
 */
public final class n implements View.OnTouchListener {
    public final int mode;

    public n(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (mode) {
            case 3:
                if (TwoPlayerState.namesAdapter != null) {
                    TwoPlayerState.player1Input.showDropDown();
                }
                return false;
            case 4:
                if (TwoPlayerState.namesAdapter != null) {
                    TwoPlayerState.player2Input.showDropDown();
                }
                return false;
            default:
                return false;
        }
    }
}
