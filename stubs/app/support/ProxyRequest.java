// Stand-in for a Chartboost SDK internal (not served by any registry), written from its caller (app.ads2.ServiceFactory2, the app-wide services' factory): one channel of the request router.
package app.support;

import net.lorralin.frames.FrameHandler;

public class ProxyRequest {
    public final FrameHandler state;

    public ProxyRequest(FrameHandler state) {
        this.state = state;
    }
}
