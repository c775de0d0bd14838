/*
 * Receives calls from the MobiView's page and forwards them to the view and its listener. showEnd
 * clears the shared load flag, reports either no fill or a close reason, and then hides the view.
 */
package com.telmerel.mobi;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.telmerel.mobi.MobiView.ErrorCode;

public class TelmeRelAPI {

	/**
	 * Reason codes the page passes to showEnd.
	 */
	public static final int NO_AD = 1;
	public static final int TIMER_END = 2;
	public static final int CLOSE_PRESS = 0;

	MobiView mWebView;

	public TelmeRelAPI(MobiView w) {
		mWebView = w;
	}

	@JavascriptInterface
	public void showEnd(int reason) {
		Log.d(MobiView.TAG, "showEnd: " + reason);
		MobiView.webViewLoad = false;
		// Any reason other than NO_AD, including CLOSE_PRESS and TIMER_END, goes to onCloseAd.
		if (reason == NO_AD) {
			if (mWebView.mAdRequest != null) {
				ErrorCode code = new ErrorCode(ErrorCode.NO_FILL);
				mWebView.mAdRequest.onFailedToReceiveAd(code);
			}
		} else {
			if (mWebView.mAdRequest != null) {
				mWebView.mAdRequest.onCloseAd(reason);
			}
		}
		mWebView.hide();
	}

	public void setTimer() {
		Log.d(MobiView.TAG, "setTimer by JavaScript");
	}

	public void showPassKey() {
		Log.d(MobiView.TAG, "showPassKey by JavaScript");
	}

	/**
	 * The stored URL becomes the destination of later link clicks until the next requestAd clears
	 * it.
	 */
	public void setURN(String marketUrl) {
		if (mWebView != null) {
			mWebView.setMarketUrl(marketUrl);
		}
		Log.d(MobiView.TAG, "setURN : " + marketUrl);
	}

	public void showBanner() {
		Log.d(MobiView.TAG, "showBanner");
		if (mWebView != null) {
			mWebView.showBanner();
		}
	}

}
