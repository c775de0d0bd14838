package app.intent;

import android.content.ComponentName;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import java.util.List;

/**
 * Helpers for the intents the store's services are found with.
 */
public final class IntentUtils {
    private IntentUtils() {
    }

    /**
     * The component of the first resolved service, or null when none resolved.
     */
    public static ComponentName findServiceComponent(List<ResolveInfo> services) {
        for (ResolveInfo info : services) {
            ServiceInfo serviceInfo = info.serviceInfo;
            if (serviceInfo != null) {
                return new ComponentName(serviceInfo.packageName, serviceInfo.name);
            }
        }
        return null;
    }
}
