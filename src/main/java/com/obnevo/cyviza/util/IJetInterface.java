/*
 * Bridges page JavaScript to the game: showEnd clears Game.webViewLoad, reschedules an ad when
 * none was available, then always hides the ad.
 */
package com.obnevo.cyviza.util;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.obnevo.cyviza.Game;

public class IJetInterface {
    Context mContext;
    public static final int CLOSE_PRESS = 0;
    public static final int NO_AD = 1;
    public static final int TIMER_END = 2;
    /** Instantiate the interface and set the context */
    public IJetInterface(Context c) {
        mContext = c;
    }

    @JavascriptInterface
    public void showEnd(int type) {
        Game.webViewLoad = false;
        // Only NO_AD with an existing WebView reschedules; CLOSE_PRESS and TIMER_END just hide.
        if(type == NO_AD && Game.myWebView != null){
            Game.showAdLater(5);
        }
        Game.hideAd();
    }

    public void showPassKey() {
    }

    public void setTimer() {
    }

}
