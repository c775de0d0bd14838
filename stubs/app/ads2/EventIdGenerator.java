// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (RequestDispatcher): numbers the requests.
package app.ads2;

import java.util.concurrent.atomic.AtomicInteger;

public class EventIdGenerator {
    public final AtomicInteger next = new AtomicInteger();
}
