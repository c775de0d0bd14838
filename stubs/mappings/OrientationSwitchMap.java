// Stand-in for a Chartboost SDK internal (not served by any registry): when-mapping of display.DisplayUtils.Orientation (1-4 landscape, 5-8 portrait, 0 unknown).
package mappings;

import display.DisplayUtils;

public final class OrientationSwitchMap {
    public static final int[] mapping = new int[DisplayUtils.Orientation.values().length];

    static {
        mapping[DisplayUtils.Orientation.LANDSCAPE.ordinal()] = 1;
        mapping[DisplayUtils.Orientation.LANDSCAPE_REVERSE.ordinal()] = 2;
        mapping[DisplayUtils.Orientation.PORTRAIT.ordinal()] = 5;
        mapping[DisplayUtils.Orientation.PORTRAIT_REVERSE.ordinal()] = 6;
    }

    private OrientationSwitchMap() {
    }
}
