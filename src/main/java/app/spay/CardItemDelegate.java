/*
 * List delegate that claims CardListItem objects and binds each one into the card-selection row
 * binding. It sets the card background, status icon, title, description, logo and bonus view from
 * the item's fields. The title and description always use the inactive text colour, and the logo
 * is always faded. A click on the content container goes to an ActionClickListener that receives
 * the container and a shake animation loaded from resources.
 */
package app.spay;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBinding;

import app.ui.ActionClickListener;

import ru.evtatia.sdk.kassa.payments.R;

import spay.sdk.view.CardLogoCompositeView;
import spay.sdk.view.SpayBonusCompositeView;

public final class CardItemDelegate extends ViewBindingDelegate {

    /**
     * Passed, together with each item's bonus amount, to the bonus view on every bind.
     */
    public final boolean showBonus;

    public CardItemDelegate(boolean z) {
        super(BindingInflaters.cardSelection);
        this.showBonus = z;
    }

    @Override
    public final Integer getItemId(Object obj) {
        // The item's hashCode serves as its id, so items with equal hash codes share an id.
        return ((CardListItem) obj).hashCode();
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object obj) {
        int bonus;
        CardSelectionItemBinding cardSelectionItemBinding = (CardSelectionItemBinding) viewBinding;
        CardListItem cardListItem = (CardListItem) obj;
        cardSelectionItemBinding.getClass();
        String str = cardListItem.label;
        int i = cardListItem.descriptionRes;
        boolean z = cardListItem.hideLabel;
        String str2 = cardListItem.details;
        Integer num = cardListItem.quantity;
        View view = cardSelectionItemBinding.contentContainer;
        CardLogoCompositeView cardLogoCompositeView = cardSelectionItemBinding.cardLogo;
        Context context = cardLogoCompositeView.getContext();
        // Title and description both take this inactive colour for every item.
        int color = ContextCompat.getColor(context, R.color.spay_listcards_inactive_text_color);
        Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.spay_shake);
        CardView cardView = cardSelectionItemBinding.cardView;
        cardView.getClass();
        int i2 = cardListItem.backgroundColorRes;
        // backgroundColorRes is resolved with a null theme before it is set on the card.
        cardView.setCardBackgroundColor(ResourcesCompat.getColor(cardView.getResources(), i2, null));
        cardSelectionItemBinding.statusIcon.setImageResource(cardListItem.iconRes);
        TextView textView = cardSelectionItemBinding.cardTitle;
        textView.setText(ScreenEvent.resolveText(cardListItem.title, context));
        textView.setTextColor(color);
        TextView textView2 = cardSelectionItemBinding.cardDescription;
        Number number = cardListItem.quantityPluralRes;
        // Chooses one of four argument shapes. A plural resource adds a count argument, which is
        // the quantity, or 0 when the quantity is null; hideLabel drops the label. With label L,
        // details D, quantity 3 and a plural resource, hideLabel false gives
        // getString(descriptionRes, L, D, the plural for 3). With no plural resource and hideLabel
        // true it gives getString(descriptionRes, D).
        String string = number != null ? z ? context.getString(i, str2, context.getResources().getQuantityString(number.intValue(), num != null ? num.intValue() : 0, Integer.valueOf(num != null ? num.intValue() : 0))) : context.getString(i, str, str2, context.getResources().getQuantityString(number.intValue(), num != null ? num.intValue() : 0, Integer.valueOf(num != null ? num.intValue() : 0))) : z ? context.getString(i, str2) : context.getString(i, str, str2);
        textView2.setText(string);
        textView2.setTextColor(color);
        cardLogoCompositeView.a(cardListItem.logo);
        // The logo is drawn at 30% opacity whatever the item.
        cardLogoCompositeView.setAlpha(0.3f);
        SpayBonusCompositeView spayBonusCompositeView = cardSelectionItemBinding.bonusView;
        Integer num2 = cardListItem.bonusAmount;
        if (num2 != null) {
            bonus = num2.intValue();
        } else {
            // A null bonus amount is passed on as 0.
            bonus = 0;
        }
        spayBonusCompositeView.a(bonus, this.showBonus);
        view.setOnClickListener(new ActionClickListener(17, view, loadAnimation));
    }

    @Override
    public final boolean isForItem(Object obj) {
        // A null item throws NullPointerException here instead of being rejected.
        obj.getClass();
        return obj instanceof CardListItem;
    }
}
