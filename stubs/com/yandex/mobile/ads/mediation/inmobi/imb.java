// Stand-in for the Yandex Mobile Ads mediation adapter internals (not served by any registry): only the
// members app.dictionary.ui.DispatchRunnable uses.
package com.yandex.mobile.ads.mediation.inmobi;

import com.inmobi.ads.InMobiBanner;

/** The InMobi banner adapter; a(imb, banner) gives it its loaded banner. */
public class imb {
    public InMobiBanner banner;

    public static void a(imb adapter, InMobiBanner banner) {
        adapter.banner = banner;
    }
}
