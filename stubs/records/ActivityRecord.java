// Stand-in for the ad SDK's record that travels with an MRAID command to app.ads.bridge.CommandProcessor (no member is called).
package records;

public class ActivityRecord {
}
