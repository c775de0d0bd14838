/*
 * View binding whose root is the fragment container it wraps, so using the binding's root means
 * using that container.
 */
package app.spay;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentContainerBinding implements ViewBinding {
    public final FragmentContainerView fragmentContainer;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.fragmentContainer;
    }

    public FragmentContainerBinding(FragmentContainerView fragmentContainerView) {
        this.fragmentContainer = fragmentContainerView;
    }
}
