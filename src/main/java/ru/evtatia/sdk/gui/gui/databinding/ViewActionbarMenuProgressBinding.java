/*
 * Binds the view_actionbar_menu_progress layout, whose root is itself a ProgressBar and has no
 * bound children; inflate creates it and bind wraps it after a non-null check.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.evtatia.sdk.gui.gui.R;

import dispatch.SwitchHandler;

public final class ViewActionbarMenuProgressBinding implements ViewBinding {

    @NonNull
    private final ProgressBar rootView;

    private ViewActionbarMenuProgressBinding(@NonNull ProgressBar progressBar) {
        this.rootView = progressBar;
    }

    @NonNull
    public static ViewActionbarMenuProgressBinding bind(@NonNull View view) {
        if (view != null) {
            // The cast requires the root to be a ProgressBar; any other view type fails here with
            // a ClassCastException.
            return new ViewActionbarMenuProgressBinding((ProgressBar) view);
        }
        SwitchHandler.throwNullPointer("rootView");
        return null;
    }

    @NonNull
    public static ViewActionbarMenuProgressBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ProgressBar getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewActionbarMenuProgressBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only, since attachToRoot is false; the view joins it
        // through addView only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.view_actionbar_menu_progress, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
