/*
 * Binds the loyalty view, whose views are inflated straight into a parent the caller supplies: a
 * toggle button, an info frame with its label, loading and unavailable texts, and a loyalty root
 * frame. inflate attaches the layout to the parent and then binds against that parent, so the
 * parent becomes the binding's root. Unlike most bindings here, the root is stored as a plain View
 * with no cast.
 */
package com.obvator.welritec.paylibnative.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvator.welritec.paylibnative.ui.common.view.WelritecToggleButton;

import dispatch.SwitchHandler;

import ru.rustore.sdk.billingclient.R;

public final class LoyaltyViewBinding implements ViewBinding {
    public final WelritecToggleButton loyaltyCheckbox;
    public final FrameLayout loyaltyInfo;
    public final TextView loyaltyInfoLabel;
    public final TextView loyaltyLoading;
    /**
     * A child found by id loyalty_root, distinct from rootView, which is the view passed to bind.
     */
    public final FrameLayout loyaltyRoot;
    public final TextView loyaltyUnavailable;
    /**
     * Stored uncast, so bind accepts a root of any View type.
     */
    public final View rootView;

    public LoyaltyViewBinding(View rootView, WelritecToggleButton loyaltyCheckbox, FrameLayout loyaltyInfo, TextView loyaltyInfoLabel, TextView loyaltyLoading, FrameLayout loyaltyRoot, TextView loyaltyUnavailable) {
        this.rootView = rootView;
        this.loyaltyCheckbox = loyaltyCheckbox;
        this.loyaltyInfo = loyaltyInfo;
        this.loyaltyInfoLabel = loyaltyInfoLabel;
        this.loyaltyLoading = loyaltyLoading;
        this.loyaltyRoot = loyaltyRoot;
        this.loyaltyUnavailable = loyaltyUnavailable;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    /**
     * A null parent is reported as "parent" through SwitchHandler.valueOf, and the method returns
     * null if that call returns.
     */
    public static LoyaltyViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent != null) {
            // The two-argument LayoutInflater.inflate attaches the inflated views to parent.
            // bind(parent) then searches parent's children, which is why parent, and not the
            // inflated view, becomes the root.
            inflater.inflate(R.layout.welritec_native_view_loyalty, parent);
            return bind(parent);
        }
        SwitchHandler.valueOf("parent");
        return null;
    }

    /**
     * Six lookups run in order: loyalty_checkbox, loyalty_info, loyalty_info_label,
     * loyalty_loading, loyalty_root, loyalty_unavailable. The first absent one sets id. For
     * example, if only loyalty_unavailable is missing, id becomes id6 and the message names it.
     */
    public static LoyaltyViewBinding bind(View rootView) {
        int id = R.id.loyalty_checkbox;
        WelritecToggleButton loyaltyCheckbox = (WelritecToggleButton) ViewBindings.findChildViewById(rootView, id);
        if (loyaltyCheckbox != null) {
            int id2 = R.id.loyalty_info;
            FrameLayout loyaltyInfo = (FrameLayout) ViewBindings.findChildViewById(rootView, id2);
            if (loyaltyInfo != null) {
                int id3 = R.id.loyalty_info_label;
                TextView loyaltyInfoLabel = (TextView) ViewBindings.findChildViewById(rootView, id3);
                if (loyaltyInfoLabel != null) {
                    int id4 = R.id.loyalty_loading;
                    TextView loyaltyLoading = (TextView) ViewBindings.findChildViewById(rootView, id4);
                    if (loyaltyLoading != null) {
                        int id5 = R.id.loyalty_root;
                        FrameLayout loyaltyRoot = (FrameLayout) ViewBindings.findChildViewById(rootView, id5);
                        if (loyaltyRoot != null) {
                            int id6 = R.id.loyalty_unavailable;
                            TextView loyaltyUnavailable = (TextView) ViewBindings.findChildViewById(rootView, id6);
                            if (loyaltyUnavailable != null) {
                                return new LoyaltyViewBinding(rootView, loyaltyCheckbox, loyaltyInfo, loyaltyInfoLabel, loyaltyLoading, loyaltyRoot, loyaltyUnavailable);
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
