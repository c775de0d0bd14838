/*
 * Binds the fragment_progress_dialog layout, whose only bound view is its root FrameLayout;
 * inflate creates the tree and bind wraps it without searching for any children.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.evtatia.sdk.gui.gui.R;

import dispatch.SwitchHandler;

public final class FragmentProgressDialogBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    private FragmentProgressDialogBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static FragmentProgressDialogBinding bind(@NonNull View view) {
        // The only check is that the view itself is non-null; a null view goes to the rootView
        // failure report instead of producing a binding.
        if (view != null) {
            return new FragmentProgressDialogBinding((FrameLayout) view);
        }
        SwitchHandler.throwNullPointer("rootView");
        return null;
    }

    @NonNull
    public static FragmentProgressDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentProgressDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates against the parent only to get layout params, and leaves attaching to the
        // addView call, made only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_progress_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
