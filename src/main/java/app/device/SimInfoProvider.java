/*
 * Reads one SIM or carrier value from the TelephonyManager. In read, kind 0 gives the mobile
 * country code, kind 1 the mobile network code, and any other kind the line's phone number. The
 * constructor registers MNC for kind 1, PhoneNumber for kind 2 and MCC otherwise. Missing codes
 * return null, while a missing phone number throws. Every Throwable raised inside is rethrown
 * unchanged.
 */
package app.device;

import static androidx.privacysandbox.ads.adservices.customaudience.a_2.o;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.a_2;

/** @noinspection unchecked*/
public final class SimInfoProvider extends BaseProvider {

    public final TelephonyManager mTelephonyManager;
    public final Context context;
    public final int kind;

    public SimInfoProvider(Context context, TelephonyManager telephonyManager, int kind) {
        super(kind == 1 ? a_2.MNC : kind == 2 ? a_2.PhoneNumber : a_2.MCC);
        this.kind = kind;
        this.context = context;
        this.mTelephonyManager = telephonyManager;
    }

    @Override public Serializable read() {
        try {
            switch(this.kind) {
                case 1: {
                    if(mTelephonyManager != null) {
                        if(mTelephonyManager.getSimState() != TelephonyManager.SIM_STATE_ABSENT) {
                            final String networkOperator = mTelephonyManager.getNetworkOperator();
                            // An all-zero operator string returns a fixed two-digit code before
                            // any parsing.
                            if(networkOperator.equals("00000")) {
                                return "00";
                            }
                            try {
                                // The network code is everything after the first three digits:
                                // operator 25001 gives 1, since parseInt drops the leading zero.
                                // An operator of three or fewer characters falls back to the
                                // configuration's mnc.
                                return String.valueOf(!networkOperator.isEmpty() && networkOperator.length() > 3 ? Integer.parseInt(networkOperator.substring(3)) : context.getResources().getConfiguration().mnc);
                            } catch(Exception e) {
                                // A parse failure becomes a ProviderException carrying the
                                // original message and 1.
                                throw new ProviderException(e.getMessage(), 1);
                            }
                        } else {
                            o("Sim card is not inserted");
                        }
                    } else {
                        o("mTelephonyManager == null");
                    }
                    return null;
                }
                default: {
                    TelephonyManager telephonyManager = mTelephonyManager;
                    if(telephonyManager == null) {
                        throw new FingerprintException("");
                    } else if(LocationUtils2.hasPermission(context, "android.permission.READ_PHONE_STATE") && (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || LocationUtils2.hasPermission(context, "android.permission.READ_PHONE_NUMBERS"))) {
                        String phoneNumber = telephonyManager.getLine1Number();
                        if(phoneNumber != null) {
                            return phoneNumber;
                        }
                        throw new FingerprintException("phoneNumber == null");
                    } else {
                        throw new FingerprintException("permission not granted");
                    }
                }
                case 0: {
                    String error = "";
                    if(mTelephonyManager != null) {
                        if(mTelephonyManager.getSimState() != TelephonyManager.SIM_STATE_ABSENT) {
                            String operator = mTelephonyManager.getNetworkOperator();
                            if(operator.equals("00000")) {
                                return "000";
                            }
                            int mcc = 0;
                            try {
                                // The country code is the first three digits, so 25001 gives 250.
                                // An empty operator falls back to the configuration's mcc. A parse
                                // error, such as an operator of one or two characters, leaves mcc
                                // at 0.
                                mcc = !operator.isEmpty() ? Integer.parseInt(operator.substring(0, 3)) : context.getResources().getConfiguration().mcc;
                            } catch(Exception ignored) {
                            }
                            // Zero counts as not found, so the result is null, never the string
                            // "0".
                            if(mcc != 0) {
                                return String.valueOf(mcc);
                            }
                            o(error);
                            return null;
                        }
                        error = "Sim card is not inserted";
                    } else {
                        error = "mTelephonyManager == null";
                    }
                    o(error);
                    return null;
                }
            }
        } catch(Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached. It only marks the path as
            // ending.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows checked exceptions without declaring them. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the same exception object is thrown, checked or
        // not.
        throw (T) thrown;
    }
}
