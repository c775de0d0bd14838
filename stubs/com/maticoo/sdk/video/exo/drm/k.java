// Stand-in for the Maticoo SDK's embedded media player (not served by any registry): only the members app.drm.SwitchTask (a merged runnable of SDK callbacks) calls.
package com.maticoo.sdk.video.exo.drm;

public class k {
    public static void a(e session) {
    }
}
