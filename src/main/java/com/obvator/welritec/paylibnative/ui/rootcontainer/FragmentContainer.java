package com.obvator.welritec.paylibnative.ui.rootcontainer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame of the bottom sheet that holds the current screen's fragment; the bottom sheet layout places it and its
 * binding looks it up by id.
 */
public class FragmentContainer extends FrameLayout {

    public FragmentContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
