// Stand-in for a Chartboost SDK internal (not served by any registry), written from its caller (app.drm.SwitchTask kinds 20, 22):
// the video asset downloader. No ad server is reached in this build, so no download completes.
package app.ads2;

import java.util.concurrent.atomic.AtomicInteger;

public class VideoRepository {
    public final AtomicInteger requests = new AtomicInteger();

    public void download(String url, String filename, boolean showImmediately, VideoRenderCallback callback) {
    }

    public void downloadNext(String url, int request, boolean showImmediately) {
    }
}
