// Stand-in for DivKit's visibility tracker (not served by any registry): only the members app.drm.SwitchTask (a merged runnable of SDK callbacks) calls.
package com.yandex.div.core.view2;

public class DivVisibilityActionTracker {
    public static void a(DivVisibilityActionTracker tracker) {
    }
}
