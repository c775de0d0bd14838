// Stand-in for the Open Measurement SDK bundled in the Chartboost SDK (not served by any registry), written from its caller (app.ads2.VideoAdTracker): an ad session's context (vendor, web view, obstructions).
package app.adcontext;

public class ValueLinkViewRecomposer {
}
