package app.spay;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * kind selects what emit expects, and a mismatched element type throws ClassCastException.
 */
public final class TextBinderCollector implements FlowCollector {

    public final int kind;
    public final PaymentScreenBinding screen;
    public final Context context;

    public TextBinderCollector(PaymentScreenBinding paymentScreenBinding, Context context, int i) {
        this.kind = i;
        this.screen = paymentScreenBinding;
        this.context = context;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Kind 0 sets the header from a UiText. Any other value sets the merchant name from a
        // MerchantWithLogo. emit never suspends.
        switch (kind) {
            case 0:
                UiText uiText = (UiText) obj;
                this.screen.headerText.setText(ScreenEvent.resolveText(uiText, this.context));
                return Unit.INSTANCE;
            default:
                MerchantWithLogo merchantWithLogo = (MerchantWithLogo) obj;
                this.screen.merchantName.setText(ScreenEvent.resolveText(merchantWithLogo.name, this.context));
                return Unit.INSTANCE;
        }
    }
}
