// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2.GlobalLayoutCallback): the callback of an ad view's layout.
package adview;

public interface AdViewCallback {
}
