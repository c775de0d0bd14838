package com.mad.view;

import android.view.MotionEvent;
import android.view.View;

final class OrmmaViewClosure6 implements View.OnTouchListener {
    private OrmmaView ormmaView;

    OrmmaViewClosure6(OrmmaView ormmaview) {}

    // Consumes every touch so it does not reach the views underneath.
    @Override
    public final boolean onTouch(View view, MotionEvent motionevent) {
        return true;
    }
}
