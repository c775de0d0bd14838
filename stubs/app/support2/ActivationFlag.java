// Stand-in for the Open Measurement SDK bundled in the Chartboost SDK (not served by any registry), written from its caller (app.ads2.VideoAdTracker): whether the SDK is active.
package app.support2;

public class ActivationFlag {
    public boolean activated;
}
