// Stand-in for DivKit's view (not served by any registry): only the members app.drm.SwitchTask (a merged runnable of SDK callbacks) calls.
package com.yandex.div.core.view2;

public class Div2View {
    public static void a(Div2View view) {
    }
}
