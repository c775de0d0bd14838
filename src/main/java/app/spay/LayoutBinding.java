/*
 * View binding that holds a constraint layout root and its status icon, and returns the root as
 * the binding's view.
 */
package app.spay;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView statusIcon;

    public LayoutBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView) {
        // No view is looked up here, so the caller must pass views already taken from the inflated
        // layout.
        this.rootLayout = constraintLayout;
        this.statusIcon = appCompatImageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
