/*
 * Binds the bottom-sheet layout: a FrameLayout root containing a handle view, a handle image, a
 * ConstraintLayout and a FragmentContainer. bind looks these up in a fixed order and stops at the
 * first one missing, so the error message names the first absent id.
 */
package com.obvator.welritec.paylibnative.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvator.welritec.paylibnative.ui.rootcontainer.FragmentContainer;

import dispatch.SwitchHandler;

import ru.rustore.sdk.billingclient.R;

public final class BottomSheetBinding implements ViewBinding {
    public final ConstraintLayout bottomSheetRoot;
    public final FragmentContainer fragmentContainer;
    public final View handle;
    public final ImageView handleImage;
    /**
     * root and rootLayout hold the same FrameLayout, because bind passes the cast rootView for
     * both.
     */
    public final FrameLayout root;
    public final FrameLayout rootLayout;

    public BottomSheetBinding(FrameLayout rootView, View handle, ImageView handleImage, ConstraintLayout bottomSheetRoot, FragmentContainer fragmentContainer, FrameLayout rootLayout) {
        this.root = rootView;
        this.handle = handle;
        this.handleImage = handleImage;
        this.bottomSheetRoot = bottomSheetRoot;
        this.fragmentContainer = fragmentContainer;
        this.rootLayout = rootLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.root;
    }

    /**
     * Each lookup sits inside the previous one's null check. On a miss, the local id is set to
     * that step's id before falling through to the shared error step. For example, if the handle
     * and the handle image are found but bottom_sheet_root is not, id becomes id3 and the message
     * names bottom_sheet_root.
     */
    public static BottomSheetBinding bind(View rootView) {
        int id = R.id.bottom_sheet_default_handle;
        View handle = ViewBindings.findChildViewById(rootView, id);
        if (handle != null) {
            int id2 = R.id.bottom_sheet_handle_image;
            ImageView handleImage = (ImageView) ViewBindings.findChildViewById(rootView, id2);
            if (handleImage != null) {
                int id3 = R.id.bottom_sheet_root;
                ConstraintLayout bottomSheetRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id3);
                if (bottomSheetRoot != null) {
                    int id4 = R.id.fragment_container;
                    FragmentContainer fragmentContainer = (FragmentContainer) ViewBindings.findChildViewById(rootView, id4);
                    if (fragmentContainer != null) {
                        // The cast happens only after all four children are found, so a
                        // non-FrameLayout root fails here with ClassCastException.
                        FrameLayout frameLayout = (FrameLayout) rootView;
                        return new BottomSheetBinding(frameLayout, handle, handleImage, bottomSheetRoot, fragmentContainer, frameLayout);
                    }
                    id = id4;
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Shared by every miss. If the handle itself is missing, id keeps its initial value,
        // bottom_sheet_default_handle. If SwitchHandler.valueOf returns, bind returns null.
        SwitchHandler.valueOf("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
