// Stand-in for a Chartboost SDK internal (not served by any registry): sends tracking requests. No ad server is reached: the requests wait in a queue.
package ads;

import java.util.concurrent.ConcurrentLinkedQueue;

public class TrackingDispatcher {
    public final ConcurrentLinkedQueue<SimSlotInfo> sent = new ConcurrentLinkedQueue<>();

    public void dispatch(SimSlotInfo request) {
        sent.add(request);
    }
}
