/*
 * Forwards each ValueAnimator frame, together with a captured i8_2 owner and View, to one of two
 * static b1_2 handlers picked by a selector fixed at construction.
 */
package app.dispatch7;

import android.animation.ValueAnimator;
import android.view.View;

import com.inmobi.media.i8_2;

public final class AnimatorUpdateDispatch implements ValueAnimator.AnimatorUpdateListener {
    public final int selector;
    public final i8_2 owner;
    public final View view;

    public AnimatorUpdateDispatch(i8_2 owner, View view, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Selector 0 goes to b1_2.a; any other value, negatives included, goes to b1_2.b.
        switch (selector) {
            case 0:
                com.inmobi.media.b1_2.a(owner, view, animator);
                return;
            default:
                com.inmobi.media.b1_2.b(owner, view, animator);
                return;
        }
    }
}
