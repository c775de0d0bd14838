// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2.AdvertisingIDHolder): whether the advertising id may be used.
package app.ads2;

public enum AdvertisingIdState { TRACKING_ENABLED, TRACKING_LIMITED, TRACKING_UNKNOWN }
