/*
 * Animates a tile view's width. On each animator frame it rebuilds the view's LinearLayout params,
 * with a width scaled from the target and a height of one tile, then asks the chip row to lay out
 * again.
 */
package app.cyviza.listeners;

import android.animation.ValueAnimator;
import android.view.View;

import com.obnevo.cyviza.minigame.WordtrisActivity;

public final class WidthAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final WordtrisActivity activity;
    public final View view;
    public final int targetWidth;

    public WidthAnimatorListener(WordtrisActivity context, View v, int targetWidth) {
        this.activity = context;
        this.view = v;
        this.targetWidth = targetWidth;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        WordtrisActivity wordtrisActivity = this.activity;

        float f = (Float) valueAnimator.getAnimatedValue();
        // The animated value multiplies the target width and the result is truncated, e.g. a value
        // of 0.5 with a target of 200 gives 100 px.
        android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams((int) (f * targetWidth), (int) wordtrisActivity.tileSize);
        view.setLayoutParams(layoutParams);
        wordtrisActivity.chipRow.requestLayout();

    }
}
