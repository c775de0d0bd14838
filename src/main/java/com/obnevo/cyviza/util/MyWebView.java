/*
 * Sets up a web view that runs page scripts and exposes an IJetInterface to them. Any link the
 * page follows goes to an outside viewing activity rather than loading in place. Once a page
 * finishes while Game.webViewLoad is set, the view is sized to the surface dimensions and shown;
 * IJetInterface.showEnd clears that flag.
 */
package com.obnevo.cyviza.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.angle.AngleSurfaceView;
import com.obnevo.cyviza.Game;

public class MyWebView extends WebView {
    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Overview mode with a wide viewport zooms a wide page out to fit the view.
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setUseWideViewPort(true);
        getSettings().setJavaScriptEnabled(true);
        // Page scripts reach this object under the name TelmeRelAPI, so renaming it breaks calls
        // from the loaded page.
        addJavascriptInterface(new IJetInterface(context), "TelmeRelAPI");
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.d(Game.TAG, errorCode + " , " + description);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps the web view from loading the URL itself; if starting the
                // activity throws, false lets it load in place.
                boolean out=true;
                try {
                    Intent bintent = new Intent(Intent.ACTION_VIEW);
                    bintent.setData(Uri.parse(url));
                    Game.Instance.startActivity(bintent);
                    Game.hideAd();
                } catch (Exception e) {
                    e.printStackTrace();
                    out = false;
                }
                return out;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // A page finishing after showEnd cleared the flag is not shown or resized.
                if(Game.webViewLoad) {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(AngleSurfaceView.roWidth, AngleSurfaceView.roHeight);
                    layoutParams.rightMargin = 0;
                    layoutParams.leftMargin = 0;
                    setLayoutParams(layoutParams);
                    setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
