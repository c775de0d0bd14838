/*
 * Binds the success sheet: a ConstraintLayout root with an additional-message TextView, a success
 * icon, a nested payment-source block, a message TextView and a divider view. The payment-source
 * container is handed to PaymentSourceBinding.bind as soon as it is found, and the first missing
 * view stops binding.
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

public final class SuccessSheetBinding implements ViewBinding {
    public final TextView additionalMessage;
    public final ImageView iconSuccess;
    public final PaymentSourceBinding invoiceDetails;
    public final TextView message;
    public final ConstraintLayout root;
    public final View viewDivider;

    public SuccessSheetBinding(ConstraintLayout rootView, TextView additionalMessage, ImageView iconSuccess, PaymentSourceBinding invoiceDetails, TextView message, View viewDivider) {
        this.root = rootView;
        this.additionalMessage = additionalMessage;
        this.iconSuccess = iconSuccess;
        this.invoiceDetails = invoiceDetails;
        this.message = message;
        this.viewDivider = viewDivider;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Order is additional_message, icon_success, invoice_details, message, view_divider. For
     * example, if the first three are present but message is missing, id becomes id4 and the
     * message names message.
     */
    public static SuccessSheetBinding bind(View rootView) {
        int id = R.id.additional_message;
        TextView additionalMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (additionalMessage != null) {
            int id2 = R.id.icon_success;
            ImageView iconSuccess = (ImageView) ViewBindings.findChildViewById(rootView, id2);
            if (iconSuccess != null) {
                int id3 = R.id.invoice_details;
                View findChildViewById = ViewBindings.findChildViewById(rootView, id3);
                if (findChildViewById != null) {
                    // Runs before message and view_divider are checked, so a view missing inside
                    // the payment-source block is reported first.
                    PaymentSourceBinding invoiceDetails = PaymentSourceBinding.bind(findChildViewById);
                    int id4 = R.id.message;
                    TextView message = (TextView) ViewBindings.findChildViewById(rootView, id4);
                    if (message != null) {
                        int id5 = R.id.view_divider;
                        View findChildViewById2 = ViewBindings.findChildViewById(rootView, id5);
                        if (findChildViewById2 != null) {
                            // The root is cast only after every child is found, so a root that is
                            // not a ConstraintLayout raises ClassCastException here.
                            ConstraintLayout root = (ConstraintLayout) rootView;
                            return new SuccessSheetBinding(root, additionalMessage, iconSuccess, invoiceDetails, message, findChildViewById2);
                        }
                        id = id5;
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
