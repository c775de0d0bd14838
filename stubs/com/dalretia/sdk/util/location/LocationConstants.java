// Stand-in for the Dalretia ad SDK's location settings (not served by any registry), written from its caller
// (Targeting).
package com.dalretia.sdk.util.location;

public class LocationConstants {
    public enum LocationAwareness {
        NORMAL
    }
}
