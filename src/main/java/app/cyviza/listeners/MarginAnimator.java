/*
 * Moves a view each animation frame by rewriting its margins from the animator's current fraction.
 * The float value times maxOffset, truncated to an int i, is applied as a negative margin on one
 * side and a positive one on the other. Mode 0 sets top −i and bottom i. Any other mode sets left
 * −i and right i.
 */
package app.cyviza.listeners;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obnevo.cyviza.minigame.FindWordActivity;

public final class MarginAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final View view;
    public final float maxOffset;

    public MarginAnimator(View view, int mode, float maxOffset) {
        this.mode = mode;
        this.view = view;
        this.maxOffset = maxOffset;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int i;
        switch (this.mode) {
            case 0:
                int unused = FindWordActivity.defaultValue;
                // The animator must produce Float values, and the view's layout params must be
                // FrameLayout.LayoutParams, or these casts throw.
                float floatValue = (Float) animation.getAnimatedValue();
                View view = this.view;
                ViewGroup.MarginLayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                // For example, 0.5 × 30.0 gives 15, so the margins become top −15 and bottom 15.
                // Reassigning the params is what applies the change.
                i = (int) (floatValue * this.maxOffset);
                layoutParams.setMargins(0, -i, 0, i);
                view.setLayoutParams(layoutParams);
                return;
            default:
                i = FindWordActivity.defaultValue;
                float horizontalValue = (Float) animation.getAnimatedValue();
                View horizontalView = this.view;
                ViewGroup.MarginLayoutParams horizontalParams = (FrameLayout.LayoutParams) horizontalView.getLayoutParams();
                i = (int) (horizontalValue * this.maxOffset);
                horizontalParams.setMargins(-i, 0, i, 0);
                horizontalView.setLayoutParams(horizontalParams);
                return;
        }
    }
}
