/*
 * Wraps a bare FrameLayout with no child lookups.
 */
package com.obvator.welritec.paylibnative.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import dispatch.SwitchHandler;

public final class SimpleFrameBinding implements ViewBinding {
    public final FrameLayout rootView;

    public SimpleFrameBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * A null root is reported as "rootView" and bind returns null if that call returns. A non-null
     * root that is not a FrameLayout raises ClassCastException on the cast.
     */
    public static SimpleFrameBinding bind(View rootView) {
        if (rootView != null) {
            return new SimpleFrameBinding((FrameLayout) rootView);
        }
        SwitchHandler.valueOf("rootView");
        return null;
    }
}
