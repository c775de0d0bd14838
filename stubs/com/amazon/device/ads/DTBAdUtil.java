// Stand-in for the Amazon APS SDK's utilities (not served by any registry): only the member that
// com.amazon.aps.ads.ApsWebViewListener uses.
package com.amazon.device.ads;

import android.content.res.Resources;

public final class DTBAdUtil {
    private DTBAdUtil() {
    }

    /** Pixels to density-independent pixels on this screen. */
    public static int pixelsToDeviceIndependenPixels(int pixels) {
        return (int) (pixels / Resources.getSystem().getDisplayMetrics().density);
    }
}
