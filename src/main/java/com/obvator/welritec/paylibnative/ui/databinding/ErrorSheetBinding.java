/*
 * Binds the error sheet: a ConstraintLayout with a nested additional-info block, action and cancel
 * WelritecButtons, an error-message TextView, a nested title section and a trace-id TextView. The
 * two nested containers go to AdditionalInfoBinding.bind and TitleSectionBinding.bind as soon as
 * each is found, so their own lookups run before the remaining views here are checked.
 */
package com.obvator.welritec.paylibnative.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvator.welritec.paylibnative.ui.common.view.WelritecButton;

import dispatch.SwitchHandler;

import ru.rustore.sdk.billingclient.R;

public final class ErrorSheetBinding implements ViewBinding {
    /**
     * Comes from the view with id additional_title, bound through AdditionalInfoBinding.bind.
     */
    public final AdditionalInfoBinding additionalTitle;
    public final WelritecButton actionButton;
    public final WelritecButton cancelButton;
    public final TextView errorMessage;
    public final ConstraintLayout root;
    /**
     * Built by TitleSectionBinding.bind, which also binds the back and close buttons inside the
     * title container.
     */
    public final TitleSectionBinding title;
    public final TextView traceIdView;

    public ErrorSheetBinding(ConstraintLayout rootView, AdditionalInfoBinding additionalTitle, WelritecButton actionButton, WelritecButton cancelButton, TextView errorMessage, TitleSectionBinding title, TextView traceIdView) {
        this.root = rootView;
        this.additionalTitle = additionalTitle;
        this.actionButton = actionButton;
        this.cancelButton = cancelButton;
        this.errorMessage = errorMessage;
        this.title = title;
        this.traceIdView = traceIdView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Six lookups run in order: additional_title, button_action, button_cancel, error_message,
     * title, trace_id_view. Any miss sets id to that step's id and skips the rest. For example, if
     * error_message is missing while the first three are present, id becomes id4 and the message
     * names error_message.
     */
    public static ErrorSheetBinding bind(View rootView) {
        int id = R.id.additional_title;
        View findChildViewById = ViewBindings.findChildViewById(rootView, id);
        if (findChildViewById != null) {
            AdditionalInfoBinding additionalTitle = AdditionalInfoBinding.bind(findChildViewById);
            int id2 = R.id.button_action;
            WelritecButton actionButton = (WelritecButton) ViewBindings.findChildViewById(rootView, id2);
            if (actionButton != null) {
                int id3 = R.id.button_cancel;
                WelritecButton cancelButton = (WelritecButton) ViewBindings.findChildViewById(rootView, id3);
                if (cancelButton != null) {
                    int id4 = R.id.error_message;
                    TextView errorMessage = (TextView) ViewBindings.findChildViewById(rootView, id4);
                    if (errorMessage != null) {
                        int id5 = R.id.title;
                        View findChildViewById2 = ViewBindings.findChildViewById(rootView, id5);
                        if (findChildViewById2 != null) {
                            // This nested bind runs before trace_id_view is checked, so a view
                            // missing inside the title section is reported before a missing
                            // trace-id view.
                            TitleSectionBinding title = TitleSectionBinding.bind(findChildViewById2);
                            int id6 = R.id.trace_id_view;
                            TextView traceIdView = (TextView) ViewBindings.findChildViewById(rootView, id6);
                            if (traceIdView != null) {
                                // The root is cast to ConstraintLayout only once every child is
                                // found, so a root of another type raises ClassCastException here.
                                ConstraintLayout root = (ConstraintLayout) rootView;
                                return new ErrorSheetBinding(root, additionalTitle, actionButton, cancelButton, errorMessage, title, traceIdView);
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
        // Names only the first missing id. bind returns null if SwitchHandler.valueOf returns.
        SwitchHandler.valueOf("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
