// Stand-in for a BIGO Ads SDK internal (not served by any registry), written from its callers (the icon area
// layouts): inflates a layout.
package sg.bigo.ads.common.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutInflaterUtils {
    private LayoutInflaterUtils() {
    }

    public static View inflate(Context context, int layout, ViewGroup parent, boolean attach) {
        return LayoutInflater.from(context).inflate(layout, parent, attach);
    }
}
