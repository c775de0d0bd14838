/*
 * Adapter delegate whose kind fixes which item type it serves: 0 for BnplPaymentItem, 1 for
 * PaymentAmount, and any other value for CardListHeaderItem. isForViewType, bind and getItemId all
 * switch on the same kind, so the casts in bind and getItemId hold only for items that already
 * passed isForViewType. Each bind resolves UiText values against a view's context and sets them on
 * the matching text views.
 */
package app.spay;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

public final class ItemBindingDelegate extends AdapterDelegate {
    public final int kind;

    @Override
    public final boolean isForViewType(Object itemPresentation) {
        switch (kind) {
            case 0:
                return itemPresentation instanceof BnplPaymentItem;
            case 1:
                return itemPresentation instanceof PaymentAmount;
            default:
                return itemPresentation instanceof CardListHeaderItem;
        }
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object itemPresentation) {
        switch (kind) {
            case 0: {
                BnplPaymentItemBinding binding = (BnplPaymentItemBinding) viewBinding;
                BnplPaymentItem item = (BnplPaymentItem) itemPresentation;
                Context context = binding.root.getContext();
                binding.amountView.setText(SpayUtils2.resolveText(item.amount, context));
                binding.detailsView.setText(SpayUtils2.resolveText(item.details, context));
                break;
            }
            case 1: {
                PaymentAmountBinding binding = (PaymentAmountBinding) viewBinding;
                PaymentAmount item = (PaymentAmount) itemPresentation;
                TextView amountView = binding.amountView;
                Context context = binding.root.getContext();
                amountView.setText(SpayUtils2.resolveText(item.amount, context));
                AppCompatTextView oldAmountView = binding.oldAmountView;
                UiText oldAmount = item.oldAmount;
                String oldAmountText;
                // An absent old amount leaves the text null, which hides the view with GONE and
                // clears any text left from a previously bound item.
                if (oldAmount != null) {
                    oldAmountText = SpayUtils2.resolveText(oldAmount, oldAmountView.getContext());
                } else {
                    oldAmountText = null;
                }
                oldAmountView.setVisibility(oldAmountText != null ? View.VISIBLE : View.GONE);
                oldAmountView.setText(oldAmountText);
                // This adds strike-through to the view's existing paint flags, so any
                // flag set on it elsewhere is kept.
                oldAmountView.setPaintFlags(oldAmountView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                break;
            }
            default: {
                CardListHeaderBinding binding = (CardListHeaderBinding) viewBinding;
                CardListHeaderItem item = (CardListHeaderItem) itemPresentation;
                // The header resolves its title with the content view's context rather than the
                // root's.
                Context context = binding.contentView.getContext();
                binding.titleView.setText(SpayUtils2.resolveText(item.title, context));
                break;
            }
        }
    }

    @Override
    public final Integer getItemId(Object itemPresentation) {
        switch (kind) {
            case 0:
                // These kinds use the whole item's hashCode as the id, while the header uses only
                // its title's, so two headers with the same title share an id.
                return ((BnplPaymentItem) itemPresentation).hashCode();
            case 1:
                return ((PaymentAmount) itemPresentation).hashCode();
            default:
                return ((CardListHeaderItem) itemPresentation).title.hashCode();
        }
    }

    /**
     * The function is passed on to AdapterDelegate unchanged; kind is final, so it stays fixed for
     * the delegate's lifetime.
     */
    public ItemBindingDelegate(Function3 function, int kind) {
        super(function);
        this.kind = kind;
    }
}
