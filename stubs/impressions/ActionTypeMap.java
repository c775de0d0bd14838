// Stand-in for a Chartboost SDK internal (not served by any registry): when-mapping of ads.AdType (1 interstitial, 2 rewarded, 3 banner).
package impressions;

import ads.AdType;

public final class ActionTypeMap {
    public static final int[] mapping = new int[AdType.values().length];

    static {
        mapping[AdType.INTERSTITIAL.ordinal()] = 1;
        mapping[AdType.REWARDED.ordinal()] = 2;
        mapping[AdType.BANNER.ordinal()] = 3;
    }

    private ActionTypeMap() {
    }
}
