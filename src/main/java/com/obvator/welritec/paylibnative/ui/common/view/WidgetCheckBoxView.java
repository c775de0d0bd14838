package com.obvator.welritec.paylibnative.ui.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The selection mark of a payment-way widget (card, mobile, SBOL, T-Bank, web payment); the widget layouts place it and their bindings look it up by id.
 */
public class WidgetCheckBoxView extends FrameLayout {

    public WidgetCheckBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
