/*
 * Binds a payment button made of an icon and a text view that are inflated directly into a parent.
 * inflate attaches the layout to that parent and binds against it, so the parent serves as the
 * root, kept as a plain View.
 */
package com.obvator.welritec.paylibnative.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dispatch.SwitchHandler;

import ru.rustore.sdk.billingclient.R;

public final class PaymentButtonBinding implements ViewBinding {
    public final ImageView icon;
    public final View rootView;
    public final TextView textView;

    public PaymentButtonBinding(View rootView, ImageView icon, TextView textView) {
        this.rootView = rootView;
        this.icon = icon;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    /**
     * A null parent is reported as "parent" and the method returns null. Otherwise the
     * two-argument inflate attaches the views to parent, and bind(parent) searches parent's
     * children.
     */
    public static PaymentButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent != null) {
            inflater.inflate(R.layout.welritec_native_view_payment_button, parent);
            return bind(parent);
        }
        SwitchHandler.valueOf("parent");
        return null;
    }

    /**
     * Looks up icon, then text_view. A missing icon keeps the initial id. A missing text view
     * switches id to id2, so the message names text_view.
     */
    public static PaymentButtonBinding bind(View rootView) {
        int id = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            int id2 = R.id.text_view;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (textView != null) {
                return new PaymentButtonBinding(rootView, icon, textView);
            }
            id = id2;
        }
        // bind returns null if SwitchHandler.valueOf returns.
        SwitchHandler.valueOf("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
