package com.yandex.mobile.ads.mediation.chartboost;

/**
 * Returns the placement to use, or "Default" when none is set.
 */
public final class PlacementResolver {
    /**
     * Only null falls back to "Default". An empty location is passed through unchanged.
     */
    public static String getPlacementOrDefault(AdIdentifiers identifiers) {
        String location;
        if (identifiers.location != null) {
            location = identifiers.location;
        } else {
            location = "Default";
        }
        return location;
    }
}
