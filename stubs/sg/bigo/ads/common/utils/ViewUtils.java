// Stand-in for a BIGO Ads SDK internal (not served by any registry), written from its callers (WordLayoutBuilder):
// adds a child view at an index (-1 for the end).
package sg.bigo.ads.common.utils;

import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static void addView(View child, ViewGroup parent, ViewGroup.LayoutParams params, int index) {
        parent.addView(child, index, params);
    }
}
