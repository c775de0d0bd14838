/*
 * Runs one end-of-animation action chosen by the kind code fixed at construction. Kinds 0 and 1
 * read the payload as a shared two-slot int array and the target as a FindWordCallback. Kind 2
 * reads the target as a WordtrisActivity and removes the payload View from its chip row. Any other
 * kind reads the target as a MaterialRippleLayout and the payload as a Runnable that may be null.
 */
package app.cyviza.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.KeyEvent;
import android.view.View;

import com.balysv.materialripple.MaterialRippleLayout;
import com.obnevo.cyviza.minigame.WordtrisActivity;

public final class AnimationEndListener extends AnimatorListenerAdapter {

    public final int kind;
    public final Object target;
    public final Object payload;

    public AnimationEndListener(KeyEvent.Callback keyEventCallback, Object payload, int kind) {
        super();
        this.kind = kind;
        this.target = keyEventCallback;
        this.payload = payload;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0:
                super.onAnimationEnd(animation);
                int[] counters = (int[]) this.payload;
                // Every animator in a batch shares this array, so only the end that brings slot 0
                // to zero calls animateShift. With three animators, slot 0 goes 3, 2, 1, 0, and
                // only the third end passes slot 1 on.
                if (--counters[0] == 0) {
                    ((FindWordCallback) this.target).animateShift(counters[1]);
                    return;
                }
                return;
            case 1:
                super.onAnimationEnd(animation);
                int[] shiftCounters = (int[]) this.payload;
                if (--shiftCounters[0] == 0) {
                    ((FindWordCallback) this.target).animateShift(shiftCounters[1]);
                    return;
                }
                return;
            case 2:
                WordtrisActivity wordtrisActivity = (WordtrisActivity) this.target;
                wordtrisActivity.chipRow.removeView((View) this.payload);
                super.onAnimationEnd(animation);
                return;
            default:
                MaterialRippleLayout materialRippleLayout = (MaterialRippleLayout) this.target;
                // Radius and alpha are reset only when flag l is false. The Runnable runs only
                // when it is non-null and flag j is set. setPressed(false) on r is called in every
                // case.
                if (!materialRippleLayout.l) {
                    materialRippleLayout.setRadius(0.0f);
                    materialRippleLayout.setRippleAlpha(materialRippleLayout.i);
                }
                Runnable runnable = (Runnable) this.payload;
                if (runnable != null && materialRippleLayout.j) {
                    runnable.run();
                }
                materialRippleLayout.r.setPressed(false);
                return;
        }
    }

    /**
     * The array reference is stored as is, so increments the creator makes after attaching this
     * listener are seen when animations end.
     */
    public AnimationEndListener(Object target, int kind, int[] counters) {
        super();
        this.kind = kind;
        this.payload = counters;
        this.target = target;
    }
}
