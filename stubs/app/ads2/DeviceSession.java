// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (SdkInitializer): the current session and its counters; the session count is kept under "session_key".
package app.ads2;

import android.content.SharedPreferences;

public class DeviceSession {
    public final SharedPreferences prefs;
    public String sessionId;
    public long sessionStart;
    public int impressionCount;
    public int clickCount;
    public int completionCount;
    public int sessionCount;

    public DeviceSession(SharedPreferences prefs) {
        this.prefs = prefs;
        this.sessionCount = prefs.getInt("session_key", 0);
    }
}
