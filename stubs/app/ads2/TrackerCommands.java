// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 LogTags, HandlerBackedTask,
// app.drm.SwitchTask kind 20, the show step): the ad unit renderer. It opens no impression, so no ad is shown: a render ends as a
// show failure that the controller's callback hears.
package app.ads2;

import adevents.ShowError;
import app.dictionary.ui.DispatchTask;
import model.ValueLinkViewRecomposer;

public class TrackerCommands {
    public String appId;
    /** The format it shows (type 1 interstitial, 2 rewarded, 3 banner). */
    public ValueLinkViewRecomposer.Config config = new ValueLinkViewRecomposer.Config(0);
    public ReachabilityProvider reachability;
    public VideoRepository videoRepository = new VideoRepository();
    /** The controller whose show step runs. */
    public AdController controller;

    /** Ends the request's show with the error code. */
    public void showFailure(AppRequest request, int code) {
        controller.getMainHandler().handler.post(new DispatchTask(controller.getCurrentAd(), controller.getCurrentSession(),
                request.getLocation(), new ShowError(code), controller.getMainHandler(), 3));
    }

    /** Opens no impression view in this build (code 0, internal). */
    public void render(AppRequest request) {
        showFailure(request, 0);
    }
}
