// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (RequestBuilder): the clocks a request carries.
package app.ads2;

public class ClockTimes {
    public final long currentTimeMillis;
    public final long nanoTime;
    public final long uptimeMillis;

    public ClockTimes(long currentTimeMillis, long nanoTime, long uptimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
        this.nanoTime = nanoTime;
        this.uptimeMillis = uptimeMillis;
    }
}
