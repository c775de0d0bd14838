// Stand-in for the Dalretia ad SDK's location service (not served by any registry), written from its caller
// (Targeting). It reads no location: targeting then sends its "0:0" default.
package com.dalretia.sdk.util.location;

import android.content.Context;
import android.location.Location;

public class LocationService {
    public static Location getLastKnownLocation(Context context, int precision, LocationConstants.LocationAwareness awareness) {
        return null;
    }
}
