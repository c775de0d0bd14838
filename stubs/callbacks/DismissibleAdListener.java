// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2.AdCallbackRunnable): an ad listener told when its ad is dismissed.
package callbacks;

import events.DismissEvent;

public interface DismissibleAdListener extends AdCallback {
    void onAdDismiss(DismissEvent event);
}
