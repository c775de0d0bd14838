// Stand-in for a Chartboost SDK internal (not served by any registry), written from its caller (app.ads2.ServiceFactory, the request services' factory): the event reporter; it sends nothing.
package app.ads2;

public class EventReporter {
    public final Object tracker;
    public final Object requestBuilder;

    public EventReporter(Object tracker, Object requestBuilder) {
        this.tracker = tracker;
        this.requestBuilder = requestBuilder;
    }
}
