// Stand-in for a Chartboost SDK internal (not served by any registry): builds the SessionSettings of a request from the device's own state.
package ads;

import android.content.Context;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.auth.d;

import java.util.UUID;

/**
 * Fills a stats object from uptime, display metrics and carrier, sharing the session and fallback
 * ids drawn once per builder across every request.
 */
public class SessionBuilder {
    public final Context context;
    public final String appId;
    public final SessionInfo session = new SessionInfo(UUID.randomUUID().toString());
    public final DeviceIdentity identity = new DeviceIdentity(null, UUID.randomUUID().toString());

    public SessionBuilder(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public SessionSettings createRequest() {
        d stats = new d();
        stats.a = SystemClock.elapsedRealtime();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        stats.c = metrics.densityDpi;
        stats.d = metrics.heightPixels;
        stats.e = metrics.widthPixels;
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony != null) {
            stats.f = telephony.getNetworkOperatorName();
            String operator = telephony.getNetworkOperator();
            if (operator != null && operator.length() > 3) {
                try {
                    stats.b = Integer.parseInt(operator.substring(3));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return new SessionSettings(appId, identity, stats, session);
    }
}
