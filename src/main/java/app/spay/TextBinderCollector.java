/*
 * Flow collector that writes each emitted value into a text view of the payment screen binding.
 * Kind 0 treats values as UiText and sets the header text. Any other kind treats them as
 * MerchantWithLogo and sets the merchant name.
 */
package app.spay;

import android.content.Context;

public final class TextBinderCollector implements tm.j {

    public final int kind;
    public final PaymentScreenBinding screen;
    public final Context context;

    public TextBinderCollector(PaymentScreenBinding paymentScreenBinding, Context context, int i) {
        this.kind = i;
        this.screen = paymentScreenBinding;
        this.context = context;
    }

    @Override
    public final Object emit(Object obj, nj.c_2 continuation) {
        switch (kind) {
            case 0:
                UiText uiText = (UiText) obj;
                this.screen.headerText.setText(ScreenEvent.resolveText(uiText, this.context));
                // The view is updated in place, and the collector returns without suspending.
                return jj.b0_2.a;
            default:
                MerchantWithLogo merchantWithLogo = (MerchantWithLogo) obj;
                this.screen.merchantName.setText(ScreenEvent.resolveText(merchantWithLogo.name, this.context));
                return jj.b0_2.a;
        }
    }
}
