// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (RequestDispatcher): the HTTP call of one request. No ad server is reached: the request's
// callback gets a network failure on the handler.
package app.ads2;

import android.os.Handler;

import java.util.concurrent.ScheduledExecutorService;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.net.b_2;

public class RequestTask implements Runnable {
    public final Handler handler;
    public final ApiRequest request;

    public RequestTask(ScheduledExecutorService scheduler, EventIdGenerator ids, ReachabilityProvider reachability,
            EventDispatcher listener, Handler handler, ApiRequest request) {
        this.handler = handler;
        this.request = request;
    }

    @Override
    public void run() {
        if (request.callback != null) {
            handler.post(() -> request.callback.onConfigFailure(request, new b_2("Network failure")));
        }
    }
}
