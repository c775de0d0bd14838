/*
 * Binds the payment-source block that the invoice and success sheets nest: a ConstraintLayout with
 * a handle view, a source image, a nested additional-info block, and TextViews for the additional
 * title, amount and title. bind checks six ids in a fixed order and reports the first one missing.
 */
package com.obvator.welritec.paylibnative.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dispatch.SwitchHandler;

import ru.rustore.sdk.billingclient.R;

public final class PaymentSourceBinding implements ViewBinding {
    /**
     * Bound from the view with id tv_additional_info through AdditionalInfoBinding.bind.
     */
    public final AdditionalInfoBinding additionalInfo;
    public final TextView additionalTitle;
    public final View bottomSheetHandle;
    public final ImageView ivPaymentSource;
    public final TextView paymentAmount;
    public final ConstraintLayout rootView;
    public final TextView title;

    public PaymentSourceBinding(ConstraintLayout rootView, View bottomSheetHandle, ImageView ivPaymentSource, AdditionalInfoBinding additionalInfo, TextView additionalTitle, TextView paymentAmount, TextView title) {
        this.rootView = rootView;
        this.bottomSheetHandle = bottomSheetHandle;
        this.ivPaymentSource = ivPaymentSource;
        this.additionalInfo = additionalInfo;
        this.additionalTitle = additionalTitle;
        this.paymentAmount = paymentAmount;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Order is bottom_sheet_handle, iv_payment_source, tv_additional_info, tv_additional_title,
     * tv_payment_amount, tv_title. For example, if everything up to tv_additional_title is found
     * but tv_payment_amount is not, id becomes id5 and the message names tv_payment_amount.
     */
    public static PaymentSourceBinding bind(View rootView) {
        int id = R.id.bottom_sheet_handle;
        View bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
        if (bottomSheetHandle != null) {
            int id2 = R.id.iv_payment_source;
            ImageView ivPaymentSource = (ImageView) ViewBindings.findChildViewById(rootView, id2);
            if (ivPaymentSource != null) {
                int id3 = R.id.tv_additional_info;
                View findChildViewById = ViewBindings.findChildViewById(rootView, id3);
                if (findChildViewById != null) {
                    // The nested bind runs before the last three TextViews are looked up, so a
                    // view missing inside the additional-info block is reported first.
                    AdditionalInfoBinding additionalInfo = AdditionalInfoBinding.bind(findChildViewById);
                    int id4 = R.id.tv_additional_title;
                    TextView additionalTitle = (TextView) ViewBindings.findChildViewById(rootView, id4);
                    if (additionalTitle != null) {
                        int id5 = R.id.tv_payment_amount;
                        TextView paymentAmount = (TextView) ViewBindings.findChildViewById(rootView, id5);
                        if (paymentAmount != null) {
                            int id6 = R.id.tv_title;
                            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id6);
                            if (title != null) {
                                // The root is cast to ConstraintLayout only when all six children
                                // are found, and any other root type raises ClassCastException
                                // here.
                                return new PaymentSourceBinding((ConstraintLayout) rootView, bottomSheetHandle, ivPaymentSource, additionalInfo, additionalTitle, paymentAmount, title);
                            }
                            id = id6;
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Shared by every miss. bind returns null if SwitchHandler.valueOf returns.
        SwitchHandler.valueOf("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
