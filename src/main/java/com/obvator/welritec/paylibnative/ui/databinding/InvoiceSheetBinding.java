/*
 * Binds the invoice sheet: a ConstraintLayout root with a cancel button, a nested payment-source
 * block, a nested loading block and a divider view. The nested containers go to
 * PaymentSourceBinding.bind and LoadingBinding.bind as soon as each is found.
 */
package com.obvator.welritec.paylibnative.ui.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvator.welritec.paylibnative.ui.common.view.WelritecButton;

import dispatch.SwitchHandler;

import ru.rustore.sdk.billingclient.R;

public final class InvoiceSheetBinding implements ViewBinding {
    public final WelritecButton cancelButton;
    /**
     * Same object as root, because bind passes the cast rootView for both.
     */
    public final ConstraintLayout content;
    public final PaymentSourceBinding invoiceDetails;
    public final LoadingBinding loading;
    public final ConstraintLayout root;
    public final View viewDivider;

    public InvoiceSheetBinding(ConstraintLayout rootView, WelritecButton cancelButton, ConstraintLayout content, PaymentSourceBinding invoiceDetails, LoadingBinding loading, View viewDivider) {
        this.root = rootView;
        this.cancelButton = cancelButton;
        this.content = content;
        this.invoiceDetails = invoiceDetails;
        this.loading = loading;
        this.viewDivider = viewDivider;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Lookup order is btn_cancel, invoice_details, loading, view_divider, and the first miss
     * decides the id named in the message. For example, a missing loading container sets id to
     * id3, so the message names loading.
     */
    public static InvoiceSheetBinding bind(View rootView) {
        int id = R.id.btn_cancel;
        WelritecButton cancelButton = (WelritecButton) ViewBindings.findChildViewById(rootView, id);
        if (cancelButton != null) {
            // The cast comes right after the cancel button is found and before the remaining
            // lookups, so a root that is not a ConstraintLayout fails here with ClassCastException
            // instead of through the missing-view report.
            ConstraintLayout content = (ConstraintLayout) rootView;
            int id2 = R.id.invoice_details;
            View findChildViewById = ViewBindings.findChildViewById(rootView, id2);
            if (findChildViewById != null) {
                // Runs before loading and view_divider are checked, so a view missing inside the
                // payment-source block is reported first.
                PaymentSourceBinding paymentSourceBinding = PaymentSourceBinding.bind(findChildViewById);
                int id3 = R.id.loading;
                View findChildViewById2 = ViewBindings.findChildViewById(rootView, id3);
                if (findChildViewById2 != null) {
                    LoadingBinding loadingBinding = LoadingBinding.bind(findChildViewById2);
                    int id4 = R.id.view_divider;
                    View findChildViewById3 = ViewBindings.findChildViewById(rootView, id4);
                    if (findChildViewById3 != null) {
                        return new InvoiceSheetBinding(content, cancelButton, content, paymentSourceBinding, loadingBinding, findChildViewById3);
                    }
                    id = id4;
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
