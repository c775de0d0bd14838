/*
 * Sends each touch event on a view to one of four static Y3 handlers with the captured owner, and
 * returns that handler's result as the consumed flag.
 */
package app.dispatch7;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.Y3;

public final class MotionTouchListener implements View.OnTouchListener {
    public final int selector;
    public final Y3 owner;

    public MotionTouchListener(Y3 owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // 0 maps to Y3.a, 1 to Y3.d, 2 to Y3.b, and anything else to Y3.c.
        switch (selector) {
            case 0:
                return Y3.a(owner, view, event);
            case 1:
                return Y3.d(owner, view, event);
            case 2:
                return Y3.b(owner, view, event);
            default:
                return Y3.c(owner, view, event);
        }
    }
}
