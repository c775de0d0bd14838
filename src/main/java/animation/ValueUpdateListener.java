package animation;

import android.animation.ValueAnimator;

import ai.solver.MainMenuScreen;

/**
 * Steps of the main menu's slide-in (kind 8, run by DelayedActionTask): each animated value
 * becomes MainMenuScreen.slideProgress and the buttons are laid out again at it.
 */
public final class ValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MainMenuScreen screen;
    public final int kind;

    public ValueUpdateListener(MainMenuScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        MainMenuScreen.slideProgress = (Float) animator.getAnimatedValue();
        screen.layoutButtons();
        screen.dirty = true;
    }
}
