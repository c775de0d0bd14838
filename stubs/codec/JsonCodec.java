// Stand-in for a Chartboost SDK internal (not served by any registry), written from its caller (app.ads2.ServiceFactory2, the app-wide services' factory): the request router's JSON codec.
package codec;

public class JsonCodec {
}
