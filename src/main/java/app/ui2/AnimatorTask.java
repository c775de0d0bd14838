/*
 * Starts or stops a looping progress animation held in a shared AnimationState, as a Runnable that
 * can be posted to a thread. Kind 0 ends the current animator, and any other kind builds, stores
 * and starts a new one that feeds ProgressUpdateListener with code 3.
 */
package app.ui2;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import anim.ProgressUpdateListener;

public final class AnimatorTask implements Runnable {
    public final int kind;
    public final AnimationState state;

    public AnimatorTask(AnimationState animationState, int kind) {
        this.kind = kind;
        this.state = animationState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AnimationState animationState = this.state;
        // Both branches work on the same state's animator field, so a kind-0 task stops whichever
        // animator the other branch stored there last.
        switch (this.kind) {
            case 0:
                ValueAnimator valueAnimator = animationState.animator;
                // The field is null until a pulse has been started, so ending before any start
                // does nothing.
                if (valueAnimator != null) {
                    valueAnimator.end();
                }
                break;
            default:
                // Pulse back and forth until the animator is ended.
                (animationState.animator = ValueAnimator.ofFloat(0.0f, 100.0f)).setDuration(1500L)
                        .setInterpolator(new AccelerateDecelerateInterpolator());
                animationState.animator.addUpdateListener(new ProgressUpdateListener(animationState, 3));
                // The value runs 0→100 over 1.5 s and then back, with no end.
                animationState.animator.setRepeatCount(ValueAnimator.INFINITE);
                animationState.animator.setRepeatMode(ValueAnimator.REVERSE);
                animationState.animator.start();
                break;
        }
    }
}
