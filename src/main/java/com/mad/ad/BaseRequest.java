/*
 * Builds the query URL for an ad request. buildUrl picks the test or production base from
 * testmode, writes the version, then adds device, network and app values from Utils, a
 * comma-joined list of granted permissions, and finally the caller's request values and optional
 * size. Every pair goes through appendParam, which URL-encodes it, drops null or blank values and
 * also writes the raw pair to the static LAST_REQUEST text. Only buildUrl resets LAST_REQUEST, so
 * its contents describe the latest buildUrl call plus anything appended after it. getAndroidId
 * supplies a substitute identifier, kept in shared preferences, when the platform one is null.
 */
package com.mad.ad;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.Date;

import unnamed.Utils;

public class BaseRequest {
    /**
     * Keys in this first group name entries in the comma-separated "permissions" value or
     * standalone query keys such as resolution, testmode, debug and appname.
     */
    private static final String RESOLUTION = "resolution";
    private static final String TEST_MODE = "testmode";
    private static final String DEBUG = "debug";
    private static final String APP_NAME = "appname";
    private static final String NETWORK = "network";
    private static final String WRITE_CALENDAR = "write_calendar";
    private static final String READ_CALENDAR = "read_calendar";
    private static final String PHOTO_ALBUM = "photoalbum";
    private static final String CALL_PHONE = "call_phone";
    private static final String SEND_SMS = "send_sms";
    private static final String FINE_LOCATION = "fine_location";
    private static final String COARSE_LOCATION = "coarse_location";
    private static final String NETWORK_STATE = "network_state";
    private static final String WIFI_STATE = "wifi_state";
    private static final String LOCATION = "location";
    
    /**
     * Base endpoints ending in "?", so the first parameter can be appended directly without a
     * leading "&".
     */
    private static final String TEST_URL = "http://2.ad-sandbox.example/";
    private static final String TEST_API_URL = TEST_URL + "api/service/mob?";
    private static final String PRODUCTION_URL = "http://p.ad-server.example/";
    private static final String PRODUCTION_API_URL = PRODUCTION_URL + "mob?";
    /**
     * Query parameter keys sent with each request; the values come from Utils, from the caller, or
     * are fixed.
     */
    private static final String VERSION_PARAM = "v";
    private static final String PID = "pid";
    private static final String PLACE = "p";
    private static final String SITE_TYPE = "sitetype";
    private static final String NUM = "num";
    private static final String DEV_IP = "devip";
    private static final String FORMAT = "format";
    private static final String IMEI = "imei";
    private static final String DID_SHA1 = "didsha1";
    private static final String DID_MD5 = "didmd5";
    private static final String ANDROID_ID = "androidid";
    private static final String DPID_SHA1 = "dpidsha1";
    private static final String DPID_MD5 = "dpidmd5";
    private static final String MAC_MD5 = "macmd5";
    private static final String MAC_SHA1 = "macsha1";
    private static final String UID = "uid";
    private static final String OPEN_UDID = "openudid";
    private static final String OP = "op";
    private static final String CARRIER_CODE = "carriercode";
    private static final String NET_TYPE = "nettype";
    private static final String HEIGHT = "h";
    private static final String WIDTH = "w";
    
    /**
     * Shared human-readable log of the last request, one "key=value" line per parameter; buildUrl
     * replaces it and appendParam appends to it.
     */
    @Deprecated
    public static StringBuilder LAST_REQUEST = new StringBuilder(new Date().toString());
  
    
    
    /**
     * Returns the full request URL as a string; parameter order is fixed, and values that are null
     * or blank after trimming are left out of the query.
     */
    static String buildUrl(Context context, Dimension dimension, String pid, String place, int num, String format,
            boolean testmode, boolean debug) {
        // Must happen before any appendParam call, because appendParam writes into LAST_REQUEST;
        // the timestamp line heads each new record.
        LAST_REQUEST = new StringBuilder(new Date().toString() + "\n");
        StringBuilder builder = null;
        if (testmode == true) {
            builder = new StringBuilder(TEST_API_URL);
        } else {
            builder = new StringBuilder(PRODUCTION_API_URL);
        }
        // The version is written by hand rather than through appendParam because it is the first
        // parameter after "?" and needs no "&"; every later pair is prefixed with "&".
        builder.append("v=").append("5159");
        LAST_REQUEST.append(VERSION_PARAM).append("=").append("5159" + "\n");
        appendParam(builder, SITE_TYPE, "2");
        // Any of these Utils lookups may yield null or blank, in which case appendParam omits that
        // key instead of sending an empty value.
        String _ip = Utils.getIpAddress(context);
        appendParam(builder, DEV_IP, _ip);
        String _androidId = Utils.getAndroidId(context);
        appendParam(builder, ANDROID_ID, _androidId);
        appendParam(builder, DPID_SHA1, Utils.getAndroidIdSha1(context));
        appendParam(builder, DPID_MD5, Utils.getAndroidIdMd5(context));
        // Replaces a null platform id with the stored or newly generated one, so UID is computed
        // from an id even when ANDROID_ID itself was skipped above.
        _androidId = getAndroidId(context, _androidId);
        appendParam(builder, UID, Utils.computeUid(new String[] {_androidId}));
        appendParam(builder, IMEI, Utils.getImei(context));
        appendParam(builder, DID_SHA1, Utils.getDeviceIdSha1(context));
        appendParam(builder, DID_MD5, Utils.getDeviceIdMd5(context));
        appendParam(builder, MAC_MD5, Utils.getMacMd5(context));
        appendParam(builder, MAC_SHA1, Utils.getMacSha1(context));
        appendParam(builder, APP_NAME, Utils.getAppName(context));
        appendParam(builder, OP, Utils.getOperatorName(context));
        appendParam(builder, CARRIER_CODE, Utils.getCarrierCode(context));
        appendParam(builder, NET_TYPE, Utils.getNetworkType(context));
        appendParam(builder, RESOLUTION, Utils.getResolution(context));
        /**
         * Collect all permissions and append to url
         */
        StringBuilder permissions = new StringBuilder();
        // Each granted permission adds one key, in this fixed order; e.g. with only INTERNET and
        // ACCESS_WIFI_STATE granted the value is "network,wifi_state", sent encoded as
        // "network%2Cwifi_state".
        if (context.checkCallingOrSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED) {
            appendPermission(NETWORK, permissions);
        }

        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            appendPermission(COARSE_LOCATION, permissions);
        }

        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            appendPermission(FINE_LOCATION, permissions);
        }

        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
            appendPermission(NETWORK_STATE, permissions);
        }

        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
            appendPermission(WIFI_STATE, permissions);
        }

        if (context.checkCallingOrSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            appendPermission(WRITE_CALENDAR, permissions);
        }

        if (context.checkCallingOrSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            appendPermission(READ_CALENDAR, permissions);
        }

        // External storage write access is reported under the PHOTO_ALBUM key.
        if (context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            appendPermission(PHOTO_ALBUM, permissions);
        }
        // When no listed permission is granted the string is empty and the "permissions" parameter
        // is dropped entirely.
        appendParam(builder, "permissions", permissions.toString());

        /**
         * Parse and append params to url
         */
        appendParam(builder, PID, pid);
        appendParam(builder, PLACE, place);
        // num is turned into text, so zero or negative counts are still sent, e.g. "num=0".
        appendParam(builder, NUM, "" + num);
        appendParam(builder, FORMAT, format);
        // Boolean.toString yields "true" or "false", never blank, so both flags are always present
        // in the query.
        appendParam(builder, TEST_MODE, Boolean.toString(testmode));
        appendParam(builder, DEBUG, Boolean.toString(debug));
        // Dimension is optional; with null, neither h nor w is sent. Otherwise height is appended
        // before width.
        if (dimension != null) {
            appendParam(builder, HEIGHT, String.valueOf(dimension.getHeigth()));
            appendParam(builder, WIDTH, String.valueOf(dimension.getWidth()));
        }
        return builder.toString();
    }

    
    /**
     * Produces the same prefix as buildUrl up to and including the permissions, returned as a
     * builder for further appends; it does not reset LAST_REQUEST, so its lines are added after
     * the existing record.
     */
    private static StringBuilder buildBaseUrl(Context context, boolean testmode) {
        StringBuilder builder = null;
        if (testmode == true) {
            builder = new StringBuilder(TEST_API_URL);
        } else {
            builder = new StringBuilder(PRODUCTION_API_URL);
        }
        builder.append("v=").append("5159");
        LAST_REQUEST.append(VERSION_PARAM).append("=").append("5159" + "\n");
        appendParam(builder, SITE_TYPE, "2");
        String _ip = Utils.getIpAddress(context);
        appendParam(builder, DEV_IP, _ip);
        String _androidId = Utils.getAndroidId(context);
        appendParam(builder, ANDROID_ID, _androidId);
        appendParam(builder, DPID_SHA1, Utils.getAndroidIdSha1(context));
        appendParam(builder, DPID_MD5, Utils.getAndroidIdMd5(context));
        _androidId = getAndroidId(context, _androidId);
        appendParam(builder, UID, Utils.computeUid(new String[] {_androidId}));
        appendParam(builder, IMEI, Utils.getImei(context));
        appendParam(builder, DID_SHA1, Utils.getDeviceIdSha1(context));
        appendParam(builder, DID_MD5, Utils.getDeviceIdMd5(context));
        appendParam(builder, MAC_MD5, Utils.getMacMd5(context));
        appendParam(builder, MAC_SHA1, Utils.getMacSha1(context));
        appendParam(builder, APP_NAME, Utils.getAppName(context));
        appendParam(builder, OP, Utils.getOperatorName(context));
        appendParam(builder, CARRIER_CODE, Utils.getCarrierCode(context));
        appendParam(builder, NET_TYPE, Utils.getNetworkType(context));
        appendParam(builder, RESOLUTION, Utils.getResolution(context));
        /**
         * Collect all permissions and append to url
         */
        StringBuilder permissions = new StringBuilder();
        if (context.checkCallingOrSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED) {
            appendPermission(NETWORK, permissions);
        }

        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            appendPermission(COARSE_LOCATION, permissions);
        }

        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            appendPermission(FINE_LOCATION, permissions);
        }

        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
            appendPermission(NETWORK_STATE, permissions);
        }

        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
            appendPermission(WIFI_STATE, permissions);
        }

        if (context.checkCallingOrSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            appendPermission(WRITE_CALENDAR, permissions);
        }

        if (context.checkCallingOrSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            appendPermission(READ_CALENDAR, permissions);
        }

        if (context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            appendPermission(PHOTO_ALBUM, permissions);
        }
        appendParam(builder, "permissions", permissions.toString());

        return builder;
    }
    
    /**
     * Collect all required user and app permission and append them to builder
     * @param context
     * @param builder
     */
    private static void appendPermissions(Context context, StringBuilder builder) {
        // Same permission checks, order and comma joining as in buildUrl, written to the given
        // builder as one "permissions" parameter.
        StringBuilder permissions = new StringBuilder();
        if (context.checkCallingOrSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED) {
            appendPermission(NETWORK, permissions);
        }

        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            appendPermission(COARSE_LOCATION, permissions);
        }

        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            appendPermission(FINE_LOCATION, permissions);
        }

        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
            appendPermission(NETWORK_STATE, permissions);
        }

        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
            appendPermission(WIFI_STATE, permissions);
        }

        if (context.checkCallingOrSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            appendPermission(WRITE_CALENDAR, permissions);
        }

        if (context.checkCallingOrSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            appendPermission(READ_CALENDAR, permissions);
        }

        if (context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            appendPermission(PHOTO_ALBUM, permissions);
        }
        appendParam(builder, "permissions", permissions.toString());
    }

    /**
     * Append permission to builder and separate with comma symbol
     * @param key permission in string
     * @param builder string builder
     */
    private static void appendPermission(String key, StringBuilder builder) {
        // The comma goes only between entries, so the first key has no leading separator: "" then
        // "network" then "network,coarse_location".
        if (builder.length() > 0) {
            builder.append(",");
        }
        builder.append(key);
    }

    /**
     * Append to existing url parameter accordingly key and value
     * Possible cases:
     * If value is null or blank, the parameter will not
     * be appended
     * @param builder - StringBuilder
     * @param key - parameter key
     * @param value - parameter value
     */
    static void appendParam(StringBuilder builder, String key, Object value) {
        // Null values and values that are empty after trimming are skipped; otherwise the trimmed
        // text is used, e.g. " wifi " becomes "wifi".
        if (value != null) {
            String valueString = value.toString().trim();
            if (valueString.length() != 0) {
                // Key and value are form-encoded, so a space becomes "+" and a comma "%2C";
                // LAST_REQUEST receives the unencoded pair instead.
                builder.append("&").append(URLEncoder.encode(key)).append("=").append(URLEncoder.encode(valueString));
                LAST_REQUEST.append(key).append("=").append(valueString).append("\n");
            }
        }
    }

    private static String getVersionName(Context context) {
        // Returns "0.1" when the package lookup throws NameNotFoundException; a successful lookup
        // returns versionName as stored, which may itself be null.
        String retv = "0.1";
        try {
            retv = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ex) {

        }
        return retv;
    }
    
    /**
     * This function specify to use given androidId or, if it is missing, a stored
     * or newly generated random identifier
     * @param context
     * @param _androidId default androidId
     * @return androidId
     */
    private static String getAndroidId( Context context, String _androidId) {
        // A non-null id is returned unchanged; the preferences are read only when the passed id is
        // null.
        if (_androidId == null) {
            _androidId = context.getSharedPreferences("andKey", Context.MODE_PRIVATE).getString("androidId", null);
            // Nothing stored yet, so a new id is generated and saved; later calls find it in
            // preferences and reuse it.
            if (_androidId == null) {
                SecureRandom random = new SecureRandom();
                // A random non-negative 32-bit value printed in lowercase hex without leading
                // zeros, so at most eight characters; e.g. 255 gives "ff".
                _androidId = new BigInteger(32, random).toString(16);
                // commit() writes synchronously, so the id is persisted before this method returns
                // and the next call reads the same value.
                context.getSharedPreferences("andKey", Context.MODE_PRIVATE).edit().putString("androidId", _androidId)
                        .commit();
            }
        }
        return _androidId;
    }
}
