package com.obvator.welritec.paylibnative.ui.widgets.paymentways;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The list of payment ways on the invoice sheet; the payment-methods layout places it and its binding looks it up by id.
 */
public class PaymentWaysView extends FrameLayout {

    public PaymentWaysView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
