// Stand-in for a Chartboost SDK internal (not served by any registry): collects the error codes of failed ad requests.
package ads;

import java.util.concurrent.ConcurrentLinkedQueue;

import app.ads2.AppRequest;

public class ErrorReporter {
    public final ConcurrentLinkedQueue<Object[]> reported = new ConcurrentLinkedQueue<>();

    public void report(AppRequest request, int code) {
        reported.add(new Object[]{request, code});
    }
}
