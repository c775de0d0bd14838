// Stand-in for the Unity Ads SDK (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.w_2 (a merged callback of the game) uses.
package com.unity3d.services.core.webview;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/** The SDK's web view: keeps the last insets it was given. */
public class WebView {
    public WindowInsetsCompat insets;

    public static WindowInsetsCompat a(WebView webView, View view, WindowInsetsCompat insets) {
        webView.insets = insets;
        return insets;
    }
}
