// Stand-in for the Unity Ads SDK (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.w_2 (a merged callback of the game) uses.
package com.unity3d.ads.adplayer;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/** The container of the ad web view: keeps the last insets it was given. */
public class AndroidWebViewContainer {
    public WindowInsetsCompat insets;

    public static WindowInsetsCompat b(AndroidWebViewContainer container, View view, WindowInsetsCompat insets) {
        container.insets = insets;
        return insets;
    }
}
