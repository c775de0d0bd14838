/*
 * View binding that pairs a root FrameLayout with one AppCompatImageView. getRoot returns the
 * frame, and both views are fixed at construction.
 */
package app.spay;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ImageBinding implements ViewBinding {
   
   public final FrameLayout root;

   public final AppCompatImageView image;

   public ImageBinding(FrameLayout root, AppCompatImageView image) {
        this.root = root;
        this.image = image;
    }

   @Override
    public View getRoot() {
        return root;
    }

}
