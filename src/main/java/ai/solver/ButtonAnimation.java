package ai.solver;

import android.animation.ValueAnimator;

/**
 * Animations of a board button, started on the UI thread; kind picks which. 0: the mode-1 effect
 * pulses (ActionButton.postRefresh; postHide ends it). 1: the chat button blinks when new messages
 * arrive.
 */
public final class ButtonAnimation implements Runnable {
    public final ActionButton button;
    public final int kind;

    public ButtonAnimation(ActionButton button, int kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public final void run() {
        final ActionButton button = this.button;
        switch (kind) {
            case 0: {
                ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                animator.setDuration(1000);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.addUpdateListener(a -> {
                    synchronized (button.effectLock) {
                        if (button.effect != null) {
                            button.effect.progress = (Float) a.getAnimatedValue();
                        }
                    }
                });
                button.pulseAnimator = animator;
                animator.start();
                return;
            }
            default: {
                ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.3f);
                animator.setDuration(300);
                animator.setRepeatCount(5);
                animator.setRepeatMode(ValueAnimator.REVERSE);
                animator.addUpdateListener(a -> button.alpha = (Float) a.getAnimatedValue());
                button.blinkAnimator = animator;
                animator.start();
                return;
            }
        }
    }
}
