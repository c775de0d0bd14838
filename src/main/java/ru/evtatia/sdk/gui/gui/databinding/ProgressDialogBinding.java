/*
 * Binds the progress_dialog layout, whose root is a LinearLayout holding a text switcher for the
 * description, a progress bar and a result animation view. inflate creates the tree and bind
 * resolves the three children in order. The binding is built only when all three are found, so
 * each public field is non-null.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.view.ResultAnimationView;

import dispatch.SwitchHandler;

public final class ProgressDialogBinding implements ViewBinding {

    @NonNull
    public final TextSwitcher description;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ResultAnimationView result;

    private ProgressDialogBinding(@NonNull LinearLayout linearLayout, @NonNull TextSwitcher textSwitcher, @NonNull ProgressBar progressBar, @NonNull ResultAnimationView resultAnimationView) {
        this.rootView = linearLayout;
        this.description = textSwitcher;
        this.progress = progressBar;
        this.result = resultAnimationView;
    }

    @NonNull
    public static ProgressDialogBinding bind(@NonNull View view) {
        // id tracks the lookup being attempted, so a failure reports the first missing child; with
        // progress absent, for instance, the chain stops at the second step and the message names
        // progress.
        int id = R.id.description;
        TextSwitcher textSwitcher = (TextSwitcher) ViewBindings.findChildViewById(view, id);
        if (textSwitcher != null) {
            id = R.id.progress;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = R.id.result;
                ResultAnimationView resultAnimationView = (ResultAnimationView) ViewBindings.findChildViewById(view, id);
                if (resultAnimationView != null) {
                    // The root must be a LinearLayout because of this cast; a different root type
                    // throws ClassCastException.
                    return new ProgressDialogBinding((LinearLayout) view, textSwitcher, progressBar, resultAnimationView);
                }
            }
        }
        SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is given with attachToRoot false so it supplies layout params only; addView
        // attaches the view only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.progress_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
