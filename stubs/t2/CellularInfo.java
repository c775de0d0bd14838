// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2.RequestBuilder): the generation (2 to 5) of a mobile network subtype, or null.
package t2;

import android.telephony.TelephonyManager;

public final class CellularInfo {
    private CellularInfo() {
    }

    public static Integer generation(Integer subtype) {
        if (subtype == null) {
            return null;
        }
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return 2;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return 4;
            case TelephonyManager.NETWORK_TYPE_NR:
                return 5;
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                return null;
            default:
                return 3;
        }
    }
}
