// Stand-in for DivKit's transition handler (not served by any registry): only the members app.drm.SwitchTask (a merged runnable of SDK callbacks) calls.
package com.yandex.div.core.view2.animations;

public class DivTransitionHandler {
    public static void a(DivTransitionHandler handler) {
    }
}
