/*
 * Plays a two-stage scale animation on a view: a grow phase and a settle phase chained in one
 * AnimatorSet.
 */
package com.obvator.welritec.paylibnative.ui.utils.ext;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public abstract class ViewAnimationsKt {
    // Scales the view up to 1.3 and then settles it at 1.1.
    public static final void pulse(View view) {
        AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
        DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
        // Grow phase: X and Y scale together from 1.0 to 1.3 over 200 ms on an accelerating curve.
        AnimatorSet growSet = new AnimatorSet();
        Property<View, Float> scaleX = View.SCALE_X;
        ObjectAnimator growX = ObjectAnimator.ofFloat(view, scaleX, new float[]{1.0F, 1.3F});
        Property<View, Float> scaleY = View.SCALE_Y;
        growSet.playTogether(growX, ObjectAnimator.ofFloat(view, scaleY, new float[]{1.0F, 1.3F}));
        growSet.setInterpolator(accelerateInterpolator);
        growSet.setDuration(200L);
        // Settle phase: scale goes from 1.3 to 1.1 over 200 ms on a decelerating curve. Because it
        // starts at 1.3, it must run after the grow phase, so the whole pulse lasts 400 ms.
        AnimatorSet settleSet = new AnimatorSet();
        settleSet.playTogether(ObjectAnimator.ofFloat(view, scaleX, new float[]{1.3F, 1.1F}),
                ObjectAnimator.ofFloat(view, scaleY, new float[]{1.3F, 1.1F}));
        settleSet.setDuration(200L);
        settleSet.setInterpolator(decelerateInterpolator);
        AnimatorSet sequence = new AnimatorSet();
        sequence.playSequentially(growSet, settleSet);
        // Runs asynchronously and leaves the view at 1.1. Start values are fixed, so a second call
        // first jumps the view from 1.1 back to 1.0.
        sequence.start();
    }
}
