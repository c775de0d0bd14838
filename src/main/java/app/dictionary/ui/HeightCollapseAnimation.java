/*
 * Animates a view's layout height between two values and sets the final value exactly on the last
 * frame.
 */
package app.dictionary.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class HeightCollapseAnimation extends Animation {
    
    public final View targetView;
    
    public final int startHeight;
    
    public final int endHeight;

    public HeightCollapseAnimation(int start, int end, View view) {
        this.targetView = view;
        this.startHeight = start;
        this.endHeight = end;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation0) {
        View view = this.targetView;
        int h1 = this.startHeight;
        if (f == 1) {
            view.getLayoutParams().height = h1;
            view.requestLayout();
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int h2 = this.endHeight;
        layoutParams.height = h2 - (int) ((float) (h2 - h1) / h2 * (h2 * f));
        view.requestLayout();
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
