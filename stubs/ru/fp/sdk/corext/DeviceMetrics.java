// Stand-in for the fingerprint SDK's location record (stands nowhere in the tree), written from
// LocationHelper.fromLocation: one fix, optional values null when the fix lacks them.
package ru.fp.sdk.corext;

public final class DeviceMetrics {
    public final String provider;
    public final long time;
    public final double latitude;
    public final double longitude;
    public final float accuracy;
    public final Double altitude;
    public final Float speed;
    public final Float bearing;
    public final Float verticalAccuracy;
    public final Float speedAccuracy;
    public final Float bearing2;
    public final Boolean isMock;
    public final Double mslAltitude;
    public final Float mslAltitudeAccuracy;

    public DeviceMetrics(String provider, long time, double latitude, double longitude, float accuracy, Double altitude,
                         Float speed, Float bearing, Float verticalAccuracy, Float speedAccuracy, Float bearing2,
                         Boolean isMock, Double mslAltitude, Float mslAltitudeAccuracy) {
        this.provider = provider;
        this.time = time;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.altitude = altitude;
        this.speed = speed;
        this.bearing = bearing;
        this.verticalAccuracy = verticalAccuracy;
        this.speedAccuracy = speedAccuracy;
        this.bearing2 = bearing2;
        this.isMock = isMock;
        this.mslAltitude = mslAltitude;
        this.mslAltitudeAccuracy = mslAltitudeAccuracy;
    }
}
