// Stand-in for app.drm.SwitchTask, which stays out of the build with app/drm (its 30 kinds run obfuscated types of many SDKs),
// written from its caller app.ads2.AdController (kind 20, the show step after a cache): the render path it names is not built,
// so only its missing-request check runs.
package app.drm;

import android.util.Log;

import app.ads2.AdController;

public final class SwitchTask implements Runnable {
    private final Object target;
    private final int kind;

    public SwitchTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 20 && ((AdController) target).getContext().request == null) {
            Log.e("AdApi", "Missing app request on render");
        }
    }
}
