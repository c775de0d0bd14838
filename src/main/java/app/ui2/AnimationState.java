/*
 * Holds the shared values for one BonusEffectView's pulse animation: the running animator, a
 * four-float array, pulse bounds, pulse level and progress, which both start at 0.
 */
package app.ui2;

import android.animation.ValueAnimator;

public final class AnimationState {
    public float baseValue;
    public ValueAnimator animator;
    public float[] colors = new float[4];
    public float pulseMax;
    public float pulseMin;
    public float pulseLevel = 0.0f;
    public float progress = pulseLevel;
    public final BonusEffectView view;

    public AnimationState(BonusEffectView bonusEffectView) {
        this.view = bonusEffectView;
    }
}
