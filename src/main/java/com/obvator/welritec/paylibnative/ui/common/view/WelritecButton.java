package com.obvator.welritec.paylibnative.ui.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The sheet's action button (pay, add card, update); the screens' layouts place it and their bindings look it up by id.
 */
public class WelritecButton extends FrameLayout {

    public WelritecButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
