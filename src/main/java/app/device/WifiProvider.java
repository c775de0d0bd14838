/*
 * Reads one Wi-Fi value from the WifiManager's current connection. Kind 1 gives the network name,
 * kind 0 the channel number, and any other kind the signal strength. The constructor registers
 * SSID for kind 1, WifiRssi for kind 2 and WifiChannel otherwise. Each value comes back as a
 * String. A null manager gives null for the name and strength but "0" for the channel.
 */
package app.device;

import static androidx.privacysandbox.ads.adservices.customaudience.a_2.o;

import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.a_2;

/** @noinspection unchecked*/
public final class WifiProvider extends BaseProvider {
    public WifiProvider(WifiManager wifiManager, int kind) {
        super(kind == 1 ? a_2.SSID : kind == 2 ? a_2.WifiRssi : a_2.WifiChannel);
        this.kind = kind;
        this.wifiManager = wifiManager;
    }

    @Override public Serializable read() {
        int mode = this.kind;
        // Kind 0 is handled last, after the nonzero branches have returned, so the channel lookup
        // runs only when mode is zero.
        if(mode != 0) {
            if(mode == 1) {
                if(wifiManager != null) {
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    if(wifiInfo != null) {
                        // The name is read only once association has completed. In any earlier
                        // supplicant state, this branch returns null.
                        if(wifiInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                            String ssid = wifiInfo.getSSID();
                            if(ssid != null) {
                                // Quotes are stripped, so a name reported with surrounding quotes,
                                // "HomeNet", returns HomeNet. The check against <unknown ssid>
                                // runs after stripping.
                                ssid = ssid.replace("\"", "");
                            }
                            if(ssid != null && !ssid.equals("<unknown ssid>")) {
                                return ssid;
                            }
                            o("ssid == null || ssid.equals(UNKNOWN_SSID)");
                        } else {
                            o("wifiInfo.getSupplicantState() != SupplicantState.COMPLETED");
                        }
                    } else {
                        o("wifiInfo == null");
                    }
                } else {
                    o("mWifiManager == null");
                }
                return null;
            }
            // This branch ignores connection state and reports whatever RSSI the current
            // connection info carries.
            String value = null;
            if(wifiManager != null) {
                // Signal strength is the raw RSSI integer as text; for example, -60 becomes "-60".
                value = String.valueOf(wifiManager.getConnectionInfo().getRssi());
            } else {
                o("mWifiManager == null");
            }
            return value;
        }
        // Stays "0" when the manager is null or when the frequency matches no case below.
        String value = "0";
        if(wifiManager != null) {
            int frequency = wifiManager.getConnectionInfo().getFrequency();
            // Maps centre frequency in MHz to channel number, comparing exactly, so 2413 matches
            // nothing. The 2.4 GHz channels 1 to 13 sit 5 MHz apart, channel = (f - 2407) / 5, so
            // 2437 gives 6. Channel 14 at 2484 breaks that spacing.
            switch(frequency) {
                case 2412: {
                    value = "1";
                    break;
                }
                case 2417: {
                    value = "2";
                    break;
                }
                case 2422: {
                    value = "3";
                    break;
                }
                case 2427: {
                    value = "4";
                    break;
                }
                case 2432: {
                    value = "5";
                    break;
                }
                case 2437: {
                    value = "6";
                    break;
                }
                case 2442: {
                    value = "7";
                    break;
                }
                case 2447: {
                    value = "8";
                    break;
                }
                case 2452: {
                    value = "9";
                    break;
                }
                case 2457: {
                    value = "10";
                    break;
                }
                case 2462: {
                    value = "11";
                    break;
                }
                case 2467: {
                    value = "12";
                    break;
                }
                case 2472: {
                    value = "13";
                    break;
                }
                case 2484: {
                    value = "14";
                    break;
                }
                // In the 5 GHz band, channel = (f - 5000) / 5, so 5180 gives 36 and 5745 gives
                // 149. Only the listed channels are recognized; others, such as 144 at 5720, stay
                // "0".
                case 5180: {
                    value = "36";
                    break;
                }
                case 5190: {
                    value = "38";
                    break;
                }
                case 5200: {
                    value = "40";
                    break;
                }
                case 5210: {
                    value = "42";
                    break;
                }
                case 5220: {
                    value = "44";
                    break;
                }
                case 5230: {
                    value = "46";
                    break;
                }
                case 5240: {
                    value = "48";
                    break;
                }
                case 5260: {
                    value = "52";
                    break;
                }
                case 5280: {
                    value = "56";
                    break;
                }
                case 5300: {
                    value = "60";
                    break;
                }
                case 5320: {
                    value = "64";
                    break;
                }
                case 5500: {
                    value = "100";
                    break;
                }
                case 5520: {
                    value = "104";
                    break;
                }
                case 5540: {
                    value = "108";
                    break;
                }
                case 5560: {
                    value = "112";
                    break;
                }
                case 5580: {
                    value = "116";
                    break;
                }
                case 5600: {
                    value = "120";
                    break;
                }
                case 5620: {
                    value = "124";
                    break;
                }
                case 5640: {
                    value = "128";
                    break;
                }
                case 5660: {
                    value = "132";
                    break;
                }
                case 5680: {
                    value = "136";
                    break;
                }
                case 5700: {
                    value = "140";
                    break;
                }
                case 5745: {
                    value = "149";
                    break;
                }
                case 5765: {
                    value = "153";
                    break;
                }
                case 5785: {
                    value = "157";
                    break;
                }
                case 5805: {
                    value = "161";
                    break;
                }
                case 5825: {
                    value = "165";
                    break;
                }
            }
        }
        return value;
    }

    /**
     * Selects which value read returns, and is fixed at construction.
     */
    public final int kind;
    public final WifiManager wifiManager;
}
