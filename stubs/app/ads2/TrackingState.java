// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2.IdentityBodyFields): the tracking state sent with a request.
package app.ads2;

public enum TrackingState { TRACKING_ENABLED, TRACKING_LIMITED, TRACKING_UNKNOWN }
