// Stand-in for a BIGO Ads SDK internal (not served by any registry), written from its callers
// (ImageViewLoader): a drawable resource.
package sg.bigo.ads.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableUtils {
    private DrawableUtils() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getResources().getDrawable(resId, context.getTheme());
    }
}
