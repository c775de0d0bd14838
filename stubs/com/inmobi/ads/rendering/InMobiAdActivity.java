// Stand-in for the InMobi Ads SDK (not served by any registry): only the back-gesture hook of its
// ad activity that app.ui.callbacks.BackInvokeRouter calls.
package com.inmobi.ads.rendering;

public final class InMobiAdActivity {
    private InMobiAdActivity() {
    }

    /** The stand-in shows no ad, so a back gesture has nothing to close. */
    public static void a(InMobiAdActivity activity) {
    }
}
