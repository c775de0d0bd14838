/*
 * Keeps one process-wide map of targeting key/value pairs. Loading the class fills in the
 * platform, device and OS values. Init adds connectivity, screen, camera, device class, Android ID
 * and location read from an Activity. Set overwrites a key in the shared map and Get reads from
 * it.
 */
package com.dalretia.sdk.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.location.Location;
import android.os.Build;
import android.provider.Settings;
import android.view.Display;

import com.dalretia.sdk.util.location.LocationConstants;
import com.dalretia.sdk.util.location.LocationService;

import java.util.HashMap;
import java.util.Map;

public class Targeting {
	public static Map<String, String> tgt = new HashMap<String, String>();
	/**
	 * Set at the end of Init's first run, so every later Init call changes nothing.
	 */
	static boolean isInitialized   = false;
	
	static {
		Set("platform", "android");
		Set("devmodel", getDeviceName()); //ie. 1ST~HTC Evo or NEXUS~Nexus 4
		Set("osversion", Build.VERSION.RELEASE);
        Set("id_android_serial", Build.SERIAL); 
	}

	public static String getDeviceName() {
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		// The prefix check is case-sensitive. Manufacturer "HTC" with model "HTC One" gives "HTC
		// ONE", while "LGE" with "Nexus 4" gives "LGE~Nexus 4".
		if (model.startsWith(manufacturer)) {
			return model.toUpperCase();
		} else {
			return manufacturer.toUpperCase() + "~" + model;
		}
	}

	public static void Set(String key, String value) {
		tgt.put(key, value);
	}
	
	public static String Get(String key) {
		return tgt.get(key);
	}

	/* Collects connectivity, screen, device and location targeting values once. */
	@SuppressLint("NewApi")
    public static void Init(Activity activity) {
	    if (!isInitialized) {
	        // With no connection, the "conn" key is left unset.
	        if (Connectivity.isConnected(activity.getApplicationContext())) {
	            Set("conn", Connectivity.isConnectedWifi(activity.getApplicationContext()) ? "wifi" : "mobile");
	        }
	        
	        Display display = activity.getWindowManager().getDefaultDisplay();

	        // API level 13 and newer read the size through a Point, and older levels use the width
	        // and height getters. Either way the value looks like "1080x1920".
	        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
	            Point size = new Point();
	            display.getSize(size);
	            Set("screen", String.valueOf(size.x) + "x" + String.valueOf(size.y));
	        } else {
	            Set("screen", "" + String.valueOf(display.getWidth()) + "x" + String.valueOf(display.getHeight()));
	        }

	        Set("camera", activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA) ? "1" : "0");
	        // The mask keeps only the screen-size bits, so large and extra-large layouts count as
	        // tablets and small or normal layouts as phones.
	        Set("devclass", ((activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) ? "tablet" : "phone");
	        Set("id_android_id", Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));

	        Location location = LocationService.getLastKnownLocation(activity.getApplicationContext(), 1, LocationConstants.LocationAwareness.NORMAL);
	        if (location != null) {
	            Set("location", location.getLatitude() + ":" + location.getLongitude());
	        } else {
	            // With no last known location, the key still gets the value "0:0".
	            Set("location", "0:0");
	        }
	        isInitialized = true;
	    }
	}
}
