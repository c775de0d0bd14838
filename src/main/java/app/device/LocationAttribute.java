/*
 * Returns the integer part of the device's altitude as text, taken from the best last known
 * location and cached under CacheKey 4. A cached value is reused only when GPS cannot supply a
 * newer one. Otherwise the fine-location permission is checked before the lookup. Each failure
 * path logs a message and returns null without caching.
 */
package app.device;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.io.Serializable;

import cache.CacheKey;
import zone.bi.mobile.fingerprint.api.FingerprintApi;

public final class LocationAttribute extends BaseProvider implements Collectable {
	public final Context context;

	public final CacheStore locator;

	/**
	 * The location manager
	 */
	public final LocationManager locationManager;

	public LocationAttribute(
			Context context,
			CacheStore locator,
			LocationManager locationManager
	) {
		super(FingerprintApi.Y);
		this.context = context;
		this.locator = locator;
		this.locationManager = locationManager;
	}

	@Override
	public final CacheStore getLocator() {
		return this.locator;
	}

	@Override
	public final Serializable fetchValue() {
		String result = (String) getCachedValue(CacheKey.of(4));
		// The cached value wins when there is no location manager or the GPS provider is
		// unavailable; with GPS available, the value is recomputed.
		if (result != null && (locationManager == null || !LocationUtils.isGpsProviderAvailable(locationManager))) {
			return result;
		}
		if (!LocationUtils2.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
			androidx.privacysandbox.ads.adservices.customaudience.a_2.o("permission ACCESS_FINE_LOCATION was not granted");
			return null;
		}

		if (locationManager != null) {
			Location bestLocation = LocationUtils.getBestLastKnownLocation(locationManager);
			if (bestLocation != null) {
				double altitudeDouble = bestLocation.getAltitude();
				// Everything after the '.' is cut off, which truncates rather than rounds: 123.7
				// gives "123" and -5.2 gives "-5".
				String altitudeInt = Double.toString(altitudeDouble);
				if (!altitudeInt.isEmpty() && altitudeInt.contains(".")) {
					altitudeInt = altitudeInt.substring(0, altitudeInt.indexOf('.'));
				} else {
					// Values printed without a '.', such as NaN, become an empty string, which is
					// then cached like any other result.
					altitudeInt = "";
				}
				cacheValue(altitudeInt);
				return altitudeInt;
			} else {
				androidx.privacysandbox.ads.adservices.customaudience.a_2.o("bestLocation == null");
			}
		} else {
			androidx.privacysandbox.ads.adservices.customaudience.a_2.o("mLocationManager == null");
		}
		return null;
	}
}
