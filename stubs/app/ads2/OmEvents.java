// Stand-in for the Open Measurement SDK bundled in the Chartboost SDK (not served by any registry), written from its caller (app.ads2.VideoAdTracker): the events of an ad session.
package app.ads2;

public class OmEvents {
}
