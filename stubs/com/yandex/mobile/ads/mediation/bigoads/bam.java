// Stand-in for the Yandex Mobile Ads BigoAds adapter (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.n (a merged callback of the game) uses.
package com.yandex.mobile.ads.mediation.bigoads;

import com.quarilin.ads.mediation.banner.MediatedBannerSize;
import com.quarilin.ads.mediation.base.MediatedBidderTokenLoadListener;

public final class bam {
    private bam() {
    }

    /** Hands the token to the listener; an empty token is a failed load. */
    public static void a(MediatedBidderTokenLoadListener listener, MediatedBannerSize size, String token) {
        if (token == null || token.isEmpty()) listener.onBidderTokenFailedToLoad("Empty bidder token");
        else listener.onBidderTokenLoaded(token);
    }
}
