/*
 * Grows a view's layout height in step with the animation fraction and ends it at wrap-content.
 */
package app.dictionary.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class HeightExpandAnimation extends Animation {
    
    public final int startHeight;
    
    public final int minHeight;
    
    public final View targetView;

    public HeightExpandAnimation(int start, int end, View view) {
        this.startHeight = start;
        this.minHeight = end;
        this.targetView = view;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation0) {
        int height;
        // On the last frame the height becomes −2, ViewGroup.LayoutParams.WRAP_CONTENT, so the
        // view takes its natural size.
        if (f == 1) {
            height = -2;
        } else {
            height = (int) (((float) this.startHeight) * f);
        }
        // The negative wrap value skips the clamp. For example, startHeight 400, minHeight 50 and
        // f 0.1 give 40, which is raised to 50, while f 0.5 gives 200.
        if (height >= 0) {
            height = Math.max(height, this.minHeight);
        }
        View view = this.targetView;
        view.getLayoutParams().height = height;
        view.requestLayout();
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
