// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (SdkInitializer): the precache limits in force.
package app.ads2;

public class ErrorResult {
    public long maxBytes;
    public int maxUnitsPerTimeWindow;
    public int maxUnitsPerTimeWindowCellular;
    public long timeWindow;
    public int currentMaxUnitsPerTimeWindow;
    public long ttl;
}
