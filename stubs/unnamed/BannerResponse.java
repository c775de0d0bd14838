// Stand-in for a Mad SDK internal (not served by any registry), written from its callers (BannerLayoutBClosure,
// InterstitialActivity): the banners a request returned and the delay before retrying when there were none.
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BannerResponse implements Serializable {
    private final List<Banner> banners = new ArrayList<>();
    private final long retryDelay = -1L;

    public List<Banner> getBanners() {
        return banners;
    }

    public long getRetryDelay() {
        return retryDelay;
    }
}
