/*
 * Binds a FrameLayout root holding a ProgressBar with id progressBar, which bind looks up and
 * wraps together with the root.
 */
package com.obvator.welritec.paylibnative.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dispatch.SwitchHandler;

import ru.rustore.sdk.billingclient.R;

public final class ProgressBarBinding implements ViewBinding {
    public final ProgressBar progressBar;
    public final FrameLayout rootView;

    public ProgressBarBinding(FrameLayout rootView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * The root is cast to FrameLayout only after the ProgressBar is found, so a root of another
     * type raises ClassCastException at that point.
     */
    public static ProgressBarBinding bind(View rootView) {
        int id = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            return new ProgressBarBinding((FrameLayout) rootView, progressBar);
        }
        // Reached only when progressBar is absent. bind returns null if SwitchHandler.valueOf
        // returns.
        SwitchHandler.valueOf("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
