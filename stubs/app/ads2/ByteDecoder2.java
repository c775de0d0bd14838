// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 AbstractImpressionView, VideoAdTracker): the app's callbacks for one ad and the handler they run on.
package app.ads2;

import callback.ClickCallback;
import event.AdEvent;

public class ByteDecoder2 {
    public final HandlerHolder handlerHolder;
    public final AdEvent event;
    public final ClickCallback clickCallback;

    public ByteDecoder2(HandlerHolder handlerHolder, AdEvent event, ClickCallback clickCallback) {
        this.handlerHolder = handlerHolder;
        this.event = event;
        this.clickCallback = clickCallback;
    }
}
