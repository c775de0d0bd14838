// Stand-in for a Chartboost SDK internal (not served by any registry), written from its caller (app.ads2.ServiceFactory, the request services' factory): the request pipeline; no request is sent in this build.
package app.ads2;

public class RequestPipeline {
    public final Object networkClient;
    public final Object storage;
    public final Object tracker;
    public final Object requestBuilder;
    public final Object configReference;

    public RequestPipeline(Object networkClient, Object storage, Object tracker, Object requestBuilder, Object configReference) {
        this.networkClient = networkClient;
        this.storage = storage;
        this.tracker = tracker;
        this.requestBuilder = requestBuilder;
        this.configReference = configReference;
    }
}
