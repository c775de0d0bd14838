/*
 * Binds a graph-section item to its image view, showing one drawable for the section that is the
 * current payment and another for every other section.
 */
package app.spay;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import ru.evtatia.sdk.kassa.payments.R;

public final class BnplSectionIconHandler extends BindingViewHolder {
    public final ImageBinding views;

    public BnplSectionIconHandler(ImageBinding imageBinding) {
        super(imageBinding);
        this.views = imageBinding;
    }

    @Override
    public final void bind(Object obj) {
        // The item must be a BnplGraphSection or the cast throws ClassCastException. The drawable
        // is loaded with a null theme, and the early return keeps the regular-section icon from
        // overwriting the current-payment one.
        if (((BnplGraphSection) obj).isCurrentPayment) {
            int i = R.drawable.spay_ic_bnpl_payment_current_section;
            ImageBinding imageBinding = this.views;
            AppCompatImageView appCompatImageView = imageBinding.image;
            appCompatImageView.setImageDrawable(ResourcesCompat.getDrawable(appCompatImageView.getResources(), i, null));
            return;
        }
        int i2 = R.drawable.spay_ic_bnpl_payment_section;
        ImageBinding imageBinding2 = this.views;
        AppCompatImageView appCompatImageView2 = imageBinding2.image;
        appCompatImageView2.setImageDrawable(ResourcesCompat.getDrawable(appCompatImageView2.getResources(), i2, null));
    }
}
