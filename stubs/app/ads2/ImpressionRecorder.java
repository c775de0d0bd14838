// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 AdController, HandlerBackedTask): the controller's impression store.
package app.ads2;

public class ImpressionRecorder {
}
