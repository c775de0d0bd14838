// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (RequestBuilder): the session timing and event counters a request carries.
package app.ads2;

public class TimingInfo {
    public String sessionId;
    public long sessionStartMillis = System.currentTimeMillis();
    public int sessionCount;
    private final int[] counts = new int[4];

    public int eventCount(int type) {
        return counts[type];
    }
}
