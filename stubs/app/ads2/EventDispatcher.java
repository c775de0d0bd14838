// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (RequestDispatcher, RequestBuilder): the listener of request events.
package app.ads2;

public class EventDispatcher {
}
