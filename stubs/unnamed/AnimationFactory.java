// Stand-in for a Mad SDK internal (not served by any registry), written from its callers (the floating layouts):
// a vertical slide over the banner's height; mode 0 slides in, -1 slides out.
package unnamed;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.mad.ad.Dimension;

public class AnimationFactory {
    private final int height;

    public AnimationFactory(Dimension dimension) {
        this.height = dimension == null ? 0 : dimension.getHeigth();
    }

    public Animation create(AnimationSettings settings, int mode) {
        int sign = settings.direction == AnimationSettings.Direction.ANIMATION_VERTICAL_UP ? -1 : 1;
        TranslateAnimation animation = mode == 0
                ? new TranslateAnimation(0, 0, -sign * height, 0)
                : new TranslateAnimation(0, 0, 0, sign * height);
        animation.setDuration(settings.duration);
        animation.setStartOffset(settings.delay);
        return animation;
    }
}
