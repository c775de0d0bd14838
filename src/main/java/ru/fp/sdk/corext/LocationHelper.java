/*
 * Converts an Android Location into a DeviceMetrics record and starts location updates for one
 * provider. fromLocation copies the core fields and uses null for each optional field the Location
 * lacks or the API level cannot supply. It guards the mock and MSL reads, so an error there gives
 * null instead of failing the whole conversion. requestLocation always passes a rebuilt tag and
 * message to Logger2.logWarningFlag. Only when the provider is enabled does it also replay the
 * last known fix to the listener and register for updates on the looper of the handler from
 * ThreadHolder.
 */
package ru.fp.sdk.corext;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

public abstract class LocationHelper {
    /**
     * Expects a non-null location and never returns null; altitude, speed, bearing and the
     * accuracy values are boxed so absent ones can reach DeviceMetrics as null.
     */
    public static DeviceMetrics fromLocation(Location location) {
        String provider = location.getProvider();
        long time = location.getTime();
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        float accuracy = location.getAccuracy();
        Double altitude;
        if (location.hasAltitude()) {
            altitude = location.getAltitude();
        } else {
            altitude = null;
        }

        Float speed;
        if (location.hasSpeed()) {
            speed = location.getSpeed();
        } else {
            speed = null;
        }

        Float bearing;
        if (location.hasBearing()) {
            bearing = location.getBearing();
        } else {
            bearing = null;
        }

        // The bearing is read a second time for another DeviceMetrics argument slot, so the two
        // slots always hold the same value or are both null.
        Float bearingCopy;
        if (location.hasBearing()) {
            bearingCopy = location.getBearing();
        } else {
            bearingCopy = null;
        }

        Float verticalAccuracy = null;
        Float speedAccuracy = null;
        // hasVerticalAccuracy and hasSpeedAccuracy exist only from API 26, so on older devices
        // both values stay null instead of the calls failing.
        if (Build.VERSION.SDK_INT >= 26) {
            if (location.hasVerticalAccuracy()) {
                verticalAccuracy = location.getVerticalAccuracyMeters();
            }

            if (location.hasSpeedAccuracy()) {
                speedAccuracy = location.getSpeedAccuracyMetersPerSecond();
            }
        }

        // Holds either the mock flag or a failure wrapper
        Object mockResult;
        try {
            // isMock exists only from API 31; older releases use isFromMockProvider.
            if (Build.VERSION.SDK_INT >= 31) {
                mockResult = location.isMock();
            } else {
                mockResult = location.isFromMockProvider();
            }
        } catch (CancellationException e) {
            // Cancellation is rethrown so it still propagates; any other Throwable is wrapped
            // instead of escaping.
            throw e;
        } catch (Throwable e) {
            mockResult = new jj.l(e);
        }

        // A failed mock check becomes null, so DeviceMetrics receives true, false or unknown; for
        // example, any Throwable caught above yields null here.
        Boolean isMock = (Boolean) (mockResult instanceof jj.l ? null : mockResult);
        Double mslAltitude;
        try {
            // The MSL altitude calls exist only from API 34; the && short-circuit keeps
            // hasMslAltitude from being called on older releases, and any error other than
            // cancellation becomes null.
            if (Build.VERSION.SDK_INT >= 34 && location.hasMslAltitude()) {
                mslAltitude = location.getMslAltitudeMeters();
            } else {
                mslAltitude = null;
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable e) {
            mslAltitude = null;
        }

        Float mslAltitudeAccuracy;
        try {
            // Same guard as the MSL altitude above, applied to its accuracy.
            if (Build.VERSION.SDK_INT >= 34 && location.hasMslAltitudeAccuracy()) {
                mslAltitudeAccuracy = location.getMslAltitudeAccuracyMeters();
            } else {
                mslAltitudeAccuracy = null;
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable e) {
            mslAltitudeAccuracy = null;
        }

        // Argument order matters: bearingCopy comes after speedAccuracy, and isMock comes before
        // the two MSL values.
        return new DeviceMetrics(
           provider, time, latitude, longitude, accuracy, altitude, speed, bearing, verticalAccuracy, speedAccuracy, bearingCopy, isMock, mslAltitude, mslAltitudeAccuracy
        );
    }

    /**
     * Expects a non-null manager, provider name and listener; minTimeMs goes straight to
     * requestLocationUpdates as the minimum interval between updates.
     */
    public static void requestLocation(LocationManager manager, String provider, long minTimeMs, LocationListener listener) {
        // Each text below is rebuilt from a byte array by keeping one byte and skipping the listed number of filler bytes
        if (!manager.isProviderEnabled(provider)) {
            // This branch handles a disabled provider: it builds a tag and a two-part message
            // around the provider name, logs it and returns without requesting updates.
            byte[] tagData = new byte[]{
               76, -127, -113, -98, -8, 111, 39, -82, 87, -21, 99, 42, -102, 97, -97, -5, 116, 29, -64, 27, 105, 20, -4, 111, -118, 91, -82, 110, 94, 89,
               76, 80, -70, 111, 114, 43, -44, -47, 111, -50, -12, 118, 80, -24, 105, -108, 85, 110, -68, 100, -6, -52, -79, 101, -5, 93, 41, 104, 114, -20,
               23, 107, 21
            };
            // The loop runs while the position is below 63, the length of tagData; once the 16
            // steps are used up, the position changes only through the return value of the helper.
            List tagSteps = zj.a_2.T(new Integer[]{4, 4, 2, 2, 3, 2, 3, 3, 2, 3, 2, 2, 4, 3, 4, 4});
            ArrayList tagBytes = new ArrayList<>();
            int tagIndex = 0;
            int tagPos = 0;
            while (tagPos < 63) {
                tagPos = com.bytedance.sdk.component.utils.a_2.c(tagData[tagPos], tagBytes, tagPos, 1);
                if (tagIndex < tagSteps.size()) {
                    tagPos += ((Number) tagSteps.get(tagIndex)).intValue();
                    tagIndex++;
                }
            }
            // The collected bytes are decoded using nm.a_2.a as the charset, the same as for every
            // other text in this method.
            String tag = new String(kj.u_2.p1(tagBytes), nm.a_2.a);
            StringBuilder message = new StringBuilder();
            byte[] prefixData = new byte[]{
               76, -62, 64, 3, 111, 14, 32, -124, 99, 46, -105, 97, 2, -55, 116, 3, 83, 119, 105, 5, -56, 16, 111, -43, -3, -63, 44, 110, -109, -53, -105,
               54, 32, 86, -41, -15, 17, 112, -124, 110, -113, 114, -88, -51, 111, -75, 49, 118, 118, -11, 109, 105, -83, 8, 1, 10, 100, -32, 38, 101, 66,
               -93, 17, 114, 22, -17, 32, -26, 70, -27, 39, -94, -54, 97, 57
            };
            List prefixSteps = zj.a_2.T(new Integer[]{3, 3, 2, 2, 3, 3, 4, 4, 4, 3, 2, 3, 2, 4, 2, 3, 2, 3, 4});
            ArrayList prefixBytes = new ArrayList<>();
            int prefixIndex = 0;
            int prefixPos = 0;
            // The bound 75 matches the length of prefixData, in the same way 63 matches tagData
            // above and 54 matches suffixData below.
            while (prefixPos < 75) {
                prefixPos = com.bytedance.sdk.component.utils.a_2.c(prefixData[prefixPos], prefixBytes, prefixPos, 1);
                if (prefixIndex < prefixSteps.size()) {
                    prefixPos += ((Number) prefixSteps.get(prefixIndex)).intValue();
                    prefixIndex++;
                }
            }
            // The message is the decoded prefix, then the provider name unchanged, then the
            // decoded suffix appended below.
            message.append(new String(kj.u_2.p1(prefixBytes), nm.a_2.a)).append(provider);
            byte[] suffixData = new byte[]{
               39, 25, 121, 69, -80, 32, -35, 42, 105, 56, 23, -73, 115, -97, -22, 32, 81, -89, -123, 93, 100, 100, 87, 20, 105, -66, 39, 122, -4, 115,
               -52, -10, 54, 97, 42, 51, 98, -3, -77, 16, -74, 108, -55, -52, -31, 101, 67, -83, -123, 100, 24, -20, 1, -55
            };
            List suffixSteps = zj.a_2.T(new Integer[]{4, 2, 3, 2, 4, 3, 4, 3, 2, 4, 3, 3, 4});
            ArrayList suffixBytes = new ArrayList<>();
            int suffixIndex = 0;
            int suffixPos = 0;
            while (suffixPos < 54) {
                suffixPos = com.bytedance.sdk.component.utils.a_2.c(suffixData[suffixPos], suffixBytes, suffixPos, 1);
                if (suffixIndex < suffixSteps.size()) {
                    suffixPos += ((Number) suffixSteps.get(suffixIndex)).intValue();
                    suffixIndex++;
                }
            }
            // Nothing else happens in this branch: no cached fix is delivered and no updates are
            // registered.
            Logger2.logWarningFlag(tag, message.append(new String(kj.u_2.p1(suffixBytes), nm.a_2.a)).toString(), false);
        } else {
            // This branch handles an enabled provider: it logs first, then delivers any cached
            // fix, then registers for updates.
            byte[] tagData = new byte[]{
               76, 33, -60, -91, 97, 111, -69, 15, 99, -44, -46, -106, 97, 54, -27, 114, 116, 123, -73, -21, -13, 105, 101, 7, 52, 111, 63, 67, 110, 94,
               62, 121, 80, -67, 36, -15, 114, 85, -85, 52, 111, -84, 13, 118, 37, 12, 53, 116, 105, 39, 30, 100, 68, 97, -112, 101, -48, -59, 87, 114,
               -39, -70, 0
            };
            List tagSteps = zj.a_2.T(new Integer[]{4, 2, 3, 3, 4, 3, 2, 3, 3, 3, 2, 4, 2, 3, 3, 3});
            ArrayList tagBytes = new ArrayList<>();
            int tagIndex = 0;
            int tagPos = 0;
            while (tagPos < 63) {
                tagPos = com.bytedance.sdk.component.utils.a_2.c(tagData[tagPos], tagBytes, tagPos, 1);
                if (tagIndex < tagSteps.size()) {
                    tagPos += ((Number) tagSteps.get(tagIndex)).intValue();
                    tagIndex++;
                }
            }
            String tag = new String(kj.u_2.p1(tagBytes), nm.a_2.a);
            StringBuilder message = new StringBuilder();
            byte[] prefixData = new byte[]{
               83, 74, -36, -45, 116, -1, 68, 103, 108, 97, -31, -76, 114, 70, -120, 116, 46, -34, 39, -62, 32, 13, 45, 55, -13, 108, -126, 14, 37, -7,
               105, -112, 18, 115, 33, 15, 102, 3, 116, -47, 124, 101, 102, -46, -114, 110, 76, -82, -82, 93, 105, 80, 125, 110, 64, 19, 103, 44, -101, 32,
               -101, 110, 108, -15, 32, 10, -22, 111, 29, -67, -30, 62, 99, 24, -5, 51, 76, 97, -6, -75, -79, 116, 79, 112, 105, 94, 85, 111, 8, -84, 110,
               75, 125, 119, -115, 32, 34, -4, -100, 66, 112, 48, -125, -46, -25, 114, 86, 100, 39, 111, 124, 52, 126, 118, 102, 124, -116, 61, 105, 7, -105,
               100, 74, 10, -38, 101, -104, 55, 114, 55, 81, -97, -83, 32, 20, 104, -49, 39, 33, 29, 96, -27
            };
            List prefixSteps = zj.a_2.T(new Integer[]{
               3, 4, 2, 2, 4, 4, 4, 2, 4, 2, 3, 4, 2, 2, 2, 2, 4, 4, 4, 3, 2, 2, 2, 4, 4, 4, 3, 3, 4, 2, 3, 2, 4, 3, 4
            });
            ArrayList prefixBytes = new ArrayList<>();
            int prefixIndex = 0;
            int prefixPos = 0;
            // The bound 142 is the length of prefixData in this branch, which uses 35 explicit
            // steps.
            while (prefixPos < 142) {
                prefixPos = com.bytedance.sdk.component.utils.a_2.c(prefixData[prefixPos], prefixBytes, prefixPos, 1);
                if (prefixIndex < prefixSteps.size()) {
                    prefixPos += ((Number) prefixSteps.get(prefixIndex)).intValue();
                    prefixIndex++;
                }
            }
            message.append(new String(kj.u_2.p1(prefixBytes), nm.a_2.a)).append(provider);
            byte[] suffixData = new byte[]{39, -128, 0, -80};
            // The steps for this four-byte suffix come from zj.a_2.S(3) instead of an explicit
            // list.
            List suffixSteps = zj.a_2.S(3);
            ArrayList suffixBytes = new ArrayList<>();
            int suffixIndex = 0;
            int suffixPos = 0;
            while (suffixPos < 4) {
                suffixPos = com.bytedance.sdk.component.utils.a_2.c(suffixData[suffixPos], suffixBytes, suffixPos, 1);
                if (suffixIndex < suffixSteps.size()) {
                    suffixPos += ((Number) suffixSteps.get(suffixIndex)).intValue();
                    suffixIndex++;
                }
            }
            Logger2.logWarningFlag(tag, message.append(new String(kj.u_2.p1(suffixBytes), nm.a_2.a)).toString(), false);
            // getLastKnownLocation may return null when the provider has no cached fix; without
            // location permission, both this call and requestLocationUpdates throw
            // SecurityException, which this method does not catch.
            Location lastKnown = manager.getLastKnownLocation(provider);
            if (lastKnown != null) {
                // The cached fix is delivered synchronously on the caller's thread, before
                // registration, while later updates arrive on the handler's looper.
                listener.onLocationChanged(lastKnown);
            }

            // 500.0F is the minimum distance in metres between updates; callbacks run on the
            // looper of the handler returned by ThreadHolder.handler.getValue().
            manager.requestLocationUpdates(provider, minTimeMs, 500.0F, listener, ((Handler) ThreadHolder.handler.getValue()).getLooper());
        }
    }
}
