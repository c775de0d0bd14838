/*
 * View binding whose root is the LinearLayoutCompat passed in; getRoot returns that same instance
 * as a plain View.
 */
package app.spay;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class RootLayoutBinding implements ViewBinding {

    public final LinearLayoutCompat root;

    public RootLayoutBinding(@NonNull LinearLayoutCompat root) {
        this.root = root;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
