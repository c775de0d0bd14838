// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2.AdCallbackRunnable): a reward was earned.
package events;

public class RewardEvent {
}
