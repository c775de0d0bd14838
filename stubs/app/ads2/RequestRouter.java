// Stand-in for a Chartboost SDK internal (not served by any registry), written from its caller (app.ads2.ServiceFactory2, the app-wide services' factory): routes the SDK's tracking requests; no request is sent in this build.

package app.ads2;

import app.support.ProxyRequest;
import codec.JsonCodec;
import net.lorralin.frames.Key;

public class RequestRouter {
    public final ProxyRequest first;
    public final ProxyRequest second;
    public final Key key;
    public final ProxyRequest third;
    public JsonCodec codec;

    public RequestRouter(ProxyRequest first, ProxyRequest second, Key key, ProxyRequest third) {
        this.first = first;
        this.second = second;
        this.key = key;
        this.third = third;
    }
}
