// Stand-in for the Open Measurement SDK bundled in the Chartboost SDK (not served by any registry), written from its caller (app.ads2.VideoAdTracker): builds session parts. The OM SDK is not in this build, so no configuration is made and no session starts.
package app.ads2;

import java.util.List;

import net.lorralin.frames.FrameHandler;
import net.lorralin.frames.Key;

public class EventLogger {
    public static FrameHandler createConfiguration(int creativeType) {
        return null;
    }

    public static app.adcontext.ValueLinkViewRecomposer createContext(Key key, String sessionType, List obstructions,
            boolean verification, int creativeType, TemplateWebView webView) {
        return null;
    }

    public static VideoEvents createMediaEvents(int creativeType, AdSessionEvents session) {
        return creativeType == 2 ? new VideoEvents(session) : null;
    }
}
