/*
 * View binding holding a root ConstraintLayout and a MaterialButton; getRoot returns the layout,
 * so the button is reached only through its field.
 */
package app.spay;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ViewBindingHolder implements ViewBinding {
    public final MaterialButton confirmButton;

    public final ConstraintLayout rootLayout;

    public ViewBindingHolder(ConstraintLayout constraintLayout, MaterialButton materialButton) {
        rootLayout = constraintLayout;
        confirmButton = materialButton;
    }

    public final View getRoot() {
        return rootLayout;
    }
}
