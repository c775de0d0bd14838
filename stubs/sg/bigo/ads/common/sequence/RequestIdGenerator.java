// Stand-in for a BIGO Ads SDK internal (not served by any registry), written from its callers (HttpRequest2): the ids of requests, counted from 1.
package sg.bigo.ads.common.sequence;

import java.util.concurrent.atomic.AtomicInteger;

public final class RequestIdGenerator {
    private static final AtomicInteger next = new AtomicInteger();

    private RequestIdGenerator() {
    }

    public static int nextId() {
        return next.incrementAndGet();
    }
}
