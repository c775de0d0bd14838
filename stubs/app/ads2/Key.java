// Stand-in for a Chartboost SDK internal (not served by any registry), written from its caller (app.ads2.ServiceFactory2, the app-wide services' factory): the request router's key (not the OM vendor key net.lorralin.frames.Key).
package app.ads2;

public class Key {
}
