// Stand-in for a Chartboost SDK internal (not served by any registry), written from its caller (app.drm.SwitchTask kind 20): the
// callback that renders the request once its video is downloaded (no download completes here).
package app.ads2;

public class VideoRenderCallback {
    public final TrackerCommands renderer;
    public final AppRequest request;

    public VideoRenderCallback(TrackerCommands renderer, AppRequest request) {
        this.renderer = renderer;
        this.request = request;
    }
}
