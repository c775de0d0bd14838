// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player internals, only
// the members that the game's merged callbacks (app.callbacks.Multi*, com.google.firebase.inappmessaging.internal.n) use.
package com.maticoo.sdk.video.exo.video;

import android.view.Display;

/** Keeps the refresh rate of the display the video is shown on. */
public class v_2 {
    public float refreshRate;

    public void a(Display display) {
        refreshRate = display != null ? display.getRefreshRate() : 0f;
    }
}
