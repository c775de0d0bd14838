/*
 * Binds a title section: a ConstraintLayout with a nested additional-info block, an
 * additional-title label, nested back and close button blocks, and a title label. Each nested
 * container goes to its own binding's bind (AdditionalInfoBinding, BackButtonBinding,
 * CloseButtonBinding) as soon as it is found, so those inner lookups run before the remaining
 * views here.
 */
package com.obvator.welritec.paylibnative.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dispatch.SwitchHandler;

import ru.rustore.sdk.billingclient.R;

public final class TitleSectionBinding implements ViewBinding {
    public final AdditionalInfoBinding additionalInfo;
    public final TextView additionalTitleLabel;
    /**
     * Built by BackButtonBinding.bind from the back_button container, which must itself hold an
     * ImageView with id icon_back.
     */
    public final BackButtonBinding backButton;
    /**
     * Built by CloseButtonBinding.bind from the close_button container, which must itself hold an
     * ImageView with id icon_close.
     */
    public final CloseButtonBinding closeButton;
    public final ConstraintLayout rootView;
    public final TextView titleLabel;

    public TitleSectionBinding(ConstraintLayout rootView, AdditionalInfoBinding additionalInfo, TextView additionalTitleLabel, BackButtonBinding backButton, CloseButtonBinding closeButton, TextView titleLabel) {
        this.rootView = rootView;
        this.additionalInfo = additionalInfo;
        this.additionalTitleLabel = additionalTitleLabel;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.titleLabel = titleLabel;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Order is additional_info, additional_title_label, back_button, close_button, title_label.
     * For example, if additional_info and additional_title_label are found but back_button is not,
     * id becomes id3 and the message names back_button.
     */
    public static TitleSectionBinding bind(View rootView) {
        int id = R.id.additional_info;
        View findChildViewById = ViewBindings.findChildViewById(rootView, id);
        if (findChildViewById != null) {
            AdditionalInfoBinding additionalInfo = AdditionalInfoBinding.bind(findChildViewById);
            int id2 = R.id.additional_title_label;
            TextView additionalTitleLabel = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (additionalTitleLabel != null) {
                int id3 = R.id.back_button;
                View findChildViewById2 = ViewBindings.findChildViewById(rootView, id3);
                if (findChildViewById2 != null) {
                    // BackButtonBinding.bind searches only beneath the back_button container and
                    // casts it to FrameLayout. The same holds for close_button below.
                    BackButtonBinding backButton = BackButtonBinding.bind(findChildViewById2);
                    int id4 = R.id.close_button;
                    View findChildViewById3 = ViewBindings.findChildViewById(rootView, id4);
                    if (findChildViewById3 != null) {
                        CloseButtonBinding closeButton = CloseButtonBinding.bind(findChildViewById3);
                        int id5 = R.id.title_label;
                        TextView titleLabel = (TextView) ViewBindings.findChildViewById(rootView, id5);
                        if (titleLabel != null) {
                            // The root is cast to ConstraintLayout only once all five lookups
                            // succeed.
                            return new TitleSectionBinding((ConstraintLayout) rootView, additionalInfo, additionalTitleLabel, backButton, closeButton, titleLabel);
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
