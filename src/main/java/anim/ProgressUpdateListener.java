package anim;

import android.animation.ValueAnimator;

import app.ui2.AnimationState;

/**
 * Per-frame listener of a ValueAnimator that runs from 0 to 100. Kind 3 drives a bonus effect's
 * pulse: the state's progress becomes the value as a fraction of 1 and the effect asks for a frame.
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public ProgressUpdateListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        switch (kind) {
            case 3: {
                AnimationState state = (AnimationState) target;
                state.progress = ((Float) animator.getAnimatedValue()) / 100.0f;
                if (state.view != null)
                    state.view.dirty = true;
                return;
            }
        }
    }
}
