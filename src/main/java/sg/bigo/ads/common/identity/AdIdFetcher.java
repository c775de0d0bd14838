/*
 * Returns advertising-identifier info and never returns null. When the static enabled flag is off,
 * it returns an empty, tracking-limited AdIdInfo at once. Otherwise it asks HuaweiIdsFetcher first
 * and falls back to OaidFetcher only when that yields null. If both come back empty, it again
 * substitutes the empty limited value.
 */
package sg.bigo.ads.common.identity;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import sg.bigo.ads.common.AdIdInfo;
import sg.bigo.ads.common.utils.TimeUtils;

public final class AdIdFetcher {
    private static boolean enabled = true;

    /**
     * Runs off the main thread because HuaweiIdsFetcher can block for up to the timeout while
     * waiting for a service binder.
     */
    @NonNull
    @WorkerThread
    public static AdIdInfo getAdIdInfo(@NonNull Context context) {
        AdIdInfo adIdInfo = null;
        if (!enabled) {
            return new AdIdInfo("", true);
        }
        long timeout = TimeUtils.timer.getTimeout(15);
        boolean huaweiQueried = false;
        adIdInfo = HuaweiIdsFetcher.fetchIdInfo(context, timeout);
        huaweiQueried = true;
        if (adIdInfo == null) {
            try {
                adIdInfo = OaidFetcher.fetchOaid(context, timeout);
            } catch (IdFetchException e) {
                if (!huaweiQueried) {
                    enabled = false;
                }
            }
        }
        return adIdInfo != null ? adIdInfo : new AdIdInfo("", true);
    }
}
