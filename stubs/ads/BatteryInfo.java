// Stand-in for a Chartboost SDK internal (not served by any registry): battery level and charging state of the device report.
package ads;

public class BatteryInfo {
    public int level;
    public boolean charging;
}
