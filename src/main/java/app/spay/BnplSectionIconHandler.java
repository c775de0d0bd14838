/*
 * Shows a BNPL plan section as an icon, using the current-section drawable for the section marked
 * as the current payment and the plain section drawable for every other section.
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

    /**
     * The item is cast to BnplGraphSection, so any other type throws ClassCastException; the early
     * return stops the plain drawable from replacing the current-section one.
     */
    @Override
    public final void bind(Object item) {
        if (((BnplGraphSection) item).isCurrentPayment) {
            AppCompatImageView image = this.views.image;
            image.setImageDrawable(ResourcesCompat.getDrawable(image.getResources(), R.drawable.spay_ic_bnpl_payment_current_section, null));
            return;
        }
        AppCompatImageView image = this.views.image;
        image.setImageDrawable(ResourcesCompat.getDrawable(image.getResources(), R.drawable.spay_ic_bnpl_payment_section, null));
    }
}
