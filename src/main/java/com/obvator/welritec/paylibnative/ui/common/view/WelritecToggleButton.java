package com.obvator.welritec.paylibnative.ui.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * The loyalty points switch of the card widget; the loyalty layout places it and its binding looks it up by id.
 */
public class WelritecToggleButton extends FrameLayout implements Checkable {
    private boolean checked;

    public WelritecToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
