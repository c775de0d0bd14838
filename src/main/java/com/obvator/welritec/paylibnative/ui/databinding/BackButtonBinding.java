/*
 * Binds a back-button layout: a FrameLayout root holding an ImageView with id icon_back, which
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

public final class BackButtonBinding implements ViewBinding {
    public final ImageView iconBack;
    public final FrameLayout rootView;

    public BackButtonBinding(FrameLayout rootView, ImageView iconBack) {
        this.rootView = rootView;
        this.iconBack = iconBack;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * The root is cast to FrameLayout only after the icon is found, so a root of another type
     * raises ClassCastException at that point rather than going through the missing-view path.
     */
    public static BackButtonBinding bind(View rootView) {
        int id = R.id.icon_back;
        ImageView iconBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconBack != null) {
            return new BackButtonBinding((FrameLayout) rootView, iconBack);
        }
        // Reached only when icon_back is absent. getResourceName gives the full resource name for
        // the message, and if SwitchHandler.valueOf returns, bind returns null.
        SwitchHandler.valueOf("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
