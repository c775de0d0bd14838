// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 VideoSessionFactory, HandlerBackedTask): the queue of the SDK's ids and events.
package app.ads2;

public class EventQueue {
}
