/*
 * Binds a close-button layout: a FrameLayout root holding an ImageView with id icon_close, which
 * bind looks up and wraps together with the root.
 */
package com.obvator.welritec.paylibnative.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dispatch.SwitchHandler;

import ru.rustore.sdk.billingclient.R;

public final class CloseButtonBinding implements ViewBinding {
    public final ImageView iconClose;
    public final FrameLayout rootView;

    public CloseButtonBinding(FrameLayout rootView, ImageView iconClose) {
        this.rootView = rootView;
        this.iconClose = iconClose;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * The root is cast to FrameLayout only after icon_close is found, so a root of another type
     * raises ClassCastException there.
     */
    public static CloseButtonBinding bind(View rootView) {
        int id = R.id.icon_close;
        ImageView iconClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconClose != null) {
            return new CloseButtonBinding((FrameLayout) rootView, iconClose);
        }
        // Reached only when icon_close is absent. The message carries the full resource name, and
        // bind returns null if SwitchHandler.valueOf returns.
        SwitchHandler.valueOf("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
