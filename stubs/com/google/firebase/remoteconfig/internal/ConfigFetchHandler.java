// Stand-in for Firebase Remote Config (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.w_2, n and r_2 (merged callbacks of the game) use.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.HashMap;

/** Fetches config values; the stand-in reaches no server, so a fetch gives no new values. */
public final class ConfigFetchHandler {
    public Date lastFetch;

    /** The answer of one fetch. */
    public static final class FetchResponse {
        public final Date fetchTime;
        public final ConfigContainer configs;

        public FetchResponse(Date fetchTime, ConfigContainer configs) {
            this.fetchTime = fetchTime;
            this.configs = configs;
        }
    }

    /** Gives the fetched response once its values are stored. */
    public static Task b(FetchResponse response, ConfigContainer stored) {
        return Tasks.forResult(response);
    }

    /** A fetch at the given time, after the previous task. */
    public static Task c(ConfigFetchHandler handler, Date time, Task previous) {
        handler.lastFetch = time;
        return Tasks.forResult(new FetchResponse(time, null));
    }

    /** A fetch with custom headers, after the previous task. */
    public static Task d(ConfigFetchHandler handler, HashMap headers, Task previous) {
        return c(handler, new Date(), previous);
    }
}
