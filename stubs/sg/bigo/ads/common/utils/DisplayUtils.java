// Stand-in for a BIGO Ads SDK internal (not served by any registry), written from its callers (the icon area
// layouts): dp to pixels.
package sg.bigo.ads.common.utils;

import android.content.Context;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dp2px(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dpToPx(Context context, int dp) {
        return dp2px(context, dp);
    }
}
