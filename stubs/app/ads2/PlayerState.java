// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 AbstractImpressionView, WebAdView, VideoAdTracker): the video player states the OM session reports.
package app.ads2;

public enum PlayerState { NORMAL, FULLSCREEN }
