// Stand-in for a BIGO Ads SDK internal (not served by any registry), written from its callers (AdIdFetcher): the second OAID source. No OAID provider is bundled, so it always fails.
package sg.bigo.ads.common.identity;

import android.content.Context;

import sg.bigo.ads.common.AdIdInfo;

final class OaidFetcher {
    private OaidFetcher() {
    }

    static AdIdInfo fetchOaid(Context context, long timeoutMillis) throws IdFetchException {
        throw new IdFetchException();
    }
}
