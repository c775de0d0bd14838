/*
 * Clickable span for a link inside text, owned by one of two fragments chosen by kind: 0 for
 * BnplOrderFragment, any other value for PaymentFragment. A click sends the link's index and text
 * to that fragment's view model as an event. Drawing paints the link in a green color resource
 * with no underline.
 */
package app.spay;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import ru.evtatia.sdk.kassa.payments.R;

public final class LinkSpan extends ClickableSpan {
    public final int index;
    public final int kind;
    public final BaseBindingFragment owner;
    public final String text;

    /**
     * owner's real type must match kind, or the casts throw ClassCastException. The view model is
     * looked up at click time.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((BnplOfferViewModel) ((BnplOrderFragment) owner).getViewModel()).onEvent(new ErrorEvent(index, text));
                return;
            default:
                ((PaymentScreenViewModel) ((PaymentFragment) owner).getViewModel()).handleEvent(new OpenAgreementConditionsClickedEvent(index, text));
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (kind) {
            case 0: {
                Fragment bnplOrderFragment = (BnplOrderFragment) owner;
                int i = R.color.spay_main_bank_green_color;
                // Reads the color from the fragment's resources with no theme; getResources
                // requires the fragment to be attached, or it throws IllegalStateException.
                textPaint.setColor(ResourcesCompat.getColor(bnplOrderFragment.getResources(), i, null));
                // Because super is not called, the default link color and underline of
                // ClickableSpan are replaced here.
                textPaint.setUnderlineText(false);
                return;
            }
            default: {
                Fragment paymentFragment = (PaymentFragment) owner;
                int i2 = R.color.spay_main_bank_green_color;
                textPaint.setColor(ResourcesCompat.getColor(paymentFragment.getResources(), i2, null));
                textPaint.setUnderlineText(false);
                return;
            }
        }
    }

    /**
     * Argument order is owner, index, text, then kind.
     */
    public LinkSpan(BaseBindingFragment owner, int i, String str, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = i;
        this.text = str;
    }
}
