/*
 * Animates a view's layout height: mode 0 grows it from zero toward startHeight and any other mode
 * shrinks it to zero, each frame setting the height and requesting layout.
 */
package app.dictionary.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class HeightAnimation extends Animation {

    public final int mode;
    public final View view;
    public final int startHeight;

    public HeightAnimation(int startHeight, int mode, View view)  {
        this.mode = mode;
        this.view = view;
        this.startHeight = startHeight;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        switch (mode) {
            case 0: {
                // Example with startHeight 200: at time 0.25 the height is 50; at exactly 1 it
                // becomes WRAP_CONTENT so the view can follow later content changes.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int)(startHeight * interpolatedTime);
                view.requestLayout();
                break;
            }
            default: {
                // The last frame hides the view instead of setting height 0; with startHeight 200,
                // time 0.25 gives 150.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                }else{
                    view.getLayoutParams().height = startHeight - (int)(startHeight * interpolatedTime);
                    view.requestLayout();
                }
                break;
            }
        }
    }

    @Override
    public boolean willChangeBounds() {
        switch (mode) {
            default:
                return true;
            case 0:
                return true;
        }
    }
}
