/*
 * Binds the web payment screen: a ConstraintLayout root holding a nested loading block and a
 * nested web-payment block. bind hands each container to LoadingBinding.bind and
 * WebPaymentScreenBinding.bind in that order.
 */
package com.obvator.welritec.paylibnative.ui.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dispatch.SwitchHandler;

import ru.rustore.sdk.billingclient.R;

public final class WebPaymentBinding implements ViewBinding {
    /**
     * Same object as root, because bind passes the cast rootView for both.
     */
    public final ConstraintLayout content;
    public final LoadingBinding loading;
    public final ConstraintLayout root;
    public final WebPaymentScreenBinding webPayment;

    public WebPaymentBinding(ConstraintLayout rootView, LoadingBinding loading, ConstraintLayout content, WebPaymentScreenBinding webPayment) {
        this.root = rootView;
        this.loading = loading;
        this.content = content;
        this.webPayment = webPayment;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Looks up loading, then web_payment. If loading is missing, id keeps its initial value. If
     * only web_payment is missing, id becomes id2.
     */
    public static WebPaymentBinding bind(View rootView) {
        int id = R.id.loading;
        View findChildViewById = ViewBindings.findChildViewById(rootView, id);
        if (findChildViewById != null) {
            LoadingBinding loading = LoadingBinding.bind(findChildViewById);
            // The cast comes before the web_payment lookup, so a non-ConstraintLayout root raises
            // ClassCastException here even when web_payment is missing.
            ConstraintLayout content = (ConstraintLayout) rootView;
            int id2 = R.id.web_payment;
            View findChildViewById2 = ViewBindings.findChildViewById(rootView, id2);
            if (findChildViewById2 != null) {
                WebPaymentScreenBinding webPayment = WebPaymentScreenBinding.bind(findChildViewById2);
                return new WebPaymentBinding(content, loading, content, webPayment);
            }
            id = id2;
        }
        // Shared by both misses. bind returns null if SwitchHandler.valueOf returns.
        SwitchHandler.valueOf("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
