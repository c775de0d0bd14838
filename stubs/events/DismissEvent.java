// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2.AdCallbackRunnable): an ad was dismissed.
package events;

public class DismissEvent {
}
