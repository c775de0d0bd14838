/*
 * Holds direct references to the views of one card-selection list item so callers can fill them
 * without repeated lookups. The static inflate method builds the item layout, optionally attaches
 * it to a parent, then looks up each required child by id. It returns a binding only if every
 * child is found; otherwise it reports the first missing id. After construction the binding's
 * fields never change, and getRoot exposes the item's root card.
 */
package app.spay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dispatch.SwitchHandler;

import ru.evtatia.sdk.kassa.payments.R;

import spay.sdk.view.CardLogoCompositeView;
import spay.sdk.view.SpayBonusCompositeView;

public final class CardSelectionItemBinding implements ViewBinding {

    /**
     * The inflated item root. Because inflate passes the same cast root for both rootView and
     * cardView, these two fields point to the same object.
     */
    public final CardView rootView;
    public final CardLogoCompositeView cardLogo;
    public final ConstraintLayout contentContainer;
    public final CardView cardView;
    public final AppCompatImageView statusIcon;
    public final AppCompatTextView cardDescription;
    public final AppCompatTextView cardTitle;
    public final SpayBonusCompositeView bonusView;

    /**
     * Arguments map by position, and the two text views come description first, then title.
     * Swapping them compiles but puts each text in the other view.
     */
    public CardSelectionItemBinding(CardView cardView, CardLogoCompositeView cardLogoCompositeView, ConstraintLayout constraintLayout, CardView cardView2, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, SpayBonusCompositeView spayBonusCompositeView) {
        this.rootView = cardView;
        this.cardLogo = cardLogoCompositeView;
        this.contentContainer = constraintLayout;
        this.cardView = cardView2;
        this.statusIcon = appCompatImageView;
        this.cardDescription = appCompatTextView;
        this.cardTitle = appCompatTextView2;
        this.bonusView = spayBonusCompositeView;
    }

    public static CardSelectionItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is inflated with attachToParent false and added by hand below, so the returned
        // view is always the item itself and never the parent. When z is true, viewGroup must be
        // non-null.
        View itemView = layoutInflater.inflate(R.layout.spay_rv_item_card_selection, viewGroup, false);
        if (z) {
            viewGroup.addView(itemView);
        }
        // i always holds the id that was looked up last. If a lookup fails, the message at the end
        // can then name that id, so it reports the first required child that was not found.
        int i = R.id.spay_rics_card_logo_cv;
        CardLogoCompositeView cardLogoCompositeView = (CardLogoCompositeView) ViewBindings.findChildViewById(itemView, i);
        if (cardLogoCompositeView != null) {
            i = R.id.spay_rics_cl_content_container;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(itemView, i);
            if (constraintLayout != null) {
                // The layout root must be a CardView, or this cast throws ClassCastException. The
                // root is used without a lookup because it is itself the item view.
                CardView cardView = (CardView) itemView;
                i = R.id.spay_rics_iv_status;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(itemView, i);
                if (appCompatImageView != null) {
                    i = R.id.spay_rics_tv_card_description;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(itemView, i);
                    if (appCompatTextView != null) {
                        i = R.id.spay_rics_tv_card_title;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(itemView, i);
                        if (appCompatTextView2 != null) {
                            i = R.id.spay_sbcv_bonus;
                            SpayBonusCompositeView spayBonusCompositeView = (SpayBonusCompositeView) ViewBindings.findChildViewById(itemView, i);
                            if (spayBonusCompositeView != null) {
                                return new CardSelectionItemBinding(cardView, cardLogoCompositeView, constraintLayout, cardView, appCompatImageView, appCompatTextView, appCompatTextView2, spayBonusCompositeView);
                            }
                        }
                    }
                }
            }
        }
        // The lookups are nested, so control reaches here only when some lookup returned null. The
        // message gives the full resource name of the id left in i.
        SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Returns the item root, which is the same CardView held in cardView.
     */
    public final View getRoot() {
        return this.rootView;
    }
}
