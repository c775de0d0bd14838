/*
 * Bottom sheet dialog that hands back-button presses to a PaymentHandler.
 */
package app.auth2;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PaymentBottomSheetDialog extends BottomSheetDialog {

    public final PaymentHandler handler;

    /**
     * i is passed to BottomSheetDialog as its theme resource.
     */
    public PaymentBottomSheetDialog(PaymentHandler paymentHandler, Context context, int i) {
        super(context, i);
        this.handler = paymentHandler;
    }

    /**
     * Super is not called, so back does not cancel the sheet by itself.
     */
    @Override
    public final void onBackPressed() {
        this.handler.handleBack();
    }
}
