// Stand-in for a Chartboost SDK internal (not served by any registry), written from its caller (app.drm.SwitchTask kind 20): renders
// the request once its video is downloaded.
package app.ads2;

public class VideoRenderCallback {
    public final TrackerCommands renderer;
    public final AppRequest request;

    public VideoRenderCallback(TrackerCommands renderer, AppRequest request) {
        this.renderer = renderer;
        this.request = request;
    }

    public void onDownloaded(String filename) {
        renderer.render(request);
    }
}
