/*
 * View binding holding a FrameLayout root and a CardView. getRoot returns the FrameLayout as the
 * view a host attaches.
 */
package app.spay;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardViewBinding implements ViewBinding {
    public final CardView cardView;
    public final FrameLayout rootLayout;

    public CardViewBinding(FrameLayout frameLayout, CardView cardView2) {
        this.rootLayout = frameLayout;
        this.cardView = cardView2;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
