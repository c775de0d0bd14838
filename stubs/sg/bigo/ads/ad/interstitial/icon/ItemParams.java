// Stand-in for a BIGO Ads SDK internal (not served by any registry), written from its callers (the icon area
// layouts): corner radii, margins and styles of one ad item.
package sg.bigo.ads.ad.interstitial.icon;

import android.graphics.Rect;

public class ItemParams {
    public final int[] radii;
    public final Rect margins;
    public final Object decor;
    public final boolean[] flags;
    public final Object config;

    public ItemParams(int radius, Object decor, Object config) {
        this(radius, radius, radius, radius, new Rect(), decor, null, config);
    }

    public ItemParams(int topLeft, int topRight, int bottomRight, int bottomLeft, Rect margins, Object decor,
            boolean[] flags, Object config) {
        this.radii = new int[]{topLeft, topRight, bottomRight, bottomLeft};
        this.margins = margins;
        this.decor = decor;
        this.flags = flags;
        this.config = config;
    }
}
