// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 AbstractImpressionView, VideoAdTracker): the holder of the impression being shown.
package app.ads2;

import model.ValueLinkViewRecomposer;

public class ContainerItem2 {
    public ValueLinkViewRecomposer impression;

    public ValueLinkViewRecomposer getImpression() {
        return impression;
    }
}
