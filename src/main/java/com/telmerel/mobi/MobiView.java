/*
 * Shows an ad page in a WebView and reports what happens to it through an AdRequestListener. The
 * constructor reads the zone_id XML attribute, turns on JavaScript and exposes a TelmeRelAPI
 * bridge to the page. It also installs a client that turns every link navigation into an external
 * ACTION_VIEW intent. requestAd builds the ad URL from the zone, screen size, device and operator,
 * then loads it. The page then calls back through the bridge to set a store URL, show the banner
 * or end the ad; the static webViewLoad flag, set by requestAd and cleared by showEnd, gates
 * showBanner.
 */
package com.telmerel.mobi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class MobiView extends WebView {

	protected static String TAG = "TelmeRelAPI:";
	private static final int VERSION_CODE = 1;
	protected Activity mActivity;
	/**
	 * Format slots in order: zone, width, height, brand, model, operator and library version; the
	 * locale is fixed in the mask.
	 */
	private final static String mUrlMask = "https://show.ads-host.example/mob2/?"
			+ "zone_id=%1$s&" + "locale=RU&" + "res=%2$sx%3$s&"
			+ "devicebrand=%4$s&" + "devicemodel=%5$s&" + "operator=%6$s&"
			+ "libver=%7$s";

	private String mOperatorName;
	private String mZoneId;
	protected AdRequestListener mAdRequest;
	/**
	 * Static, so every MobiView in the process shares it; it is true from the start of a load in
	 * requestAd until the page calls showEnd.
	 */
	protected static boolean webViewLoad;
	/**
	 * Store URL set by the page through setURN; while set, a link click opens it in place of the
	 * clicked URL, and requestAd clears it.
	 */
	private String mMarketUrl;

	public MobiView(Context cnt, AttributeSet attributes) {
		super(cnt, attributes);
		// The cast means the view must be built with an Activity context, or construction throws
		// ClassCastException.
		mActivity = (Activity) cnt;
		// The first attribute named zone_id, in any letter case, wins; without one mZoneId stays
		// null and requestAd always returns false.
		for (int i = 0; i < attributes.getAttributeCount(); i++) {
			if ("zone_id".equalsIgnoreCase(attributes.getAttributeName(i))) {
				mZoneId = attributes.getAttributeValue(i);
				break;
			}
		}

		this.getSettings().setLoadWithOverviewMode(true);
		this.getSettings().setUseWideViewPort(true);

		getSettings().setJavaScriptEnabled(true);
		addJavascriptInterface(new TelmeRelAPI(this), "TelmeRelAPI");

		setVerticalScrollBarEnabled(false);
		setHorizontalScrollBarEnabled(false);
		setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

		TelephonyManager tm = (TelephonyManager) mActivity
				.getSystemService(Context.TELEPHONY_SERVICE);
		mOperatorName = tm.getNetworkOperatorName();

		// Replaced with an empty string so the URLEncoder.encode call in requestAd is never given
		// null.
		mOperatorName = mOperatorName == null ? "" : mOperatorName;

		setWebViewClient(new WebViewClient() {
			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				Log.d(TAG, errorCode + " , " + description);
				if (mAdRequest != null) {
					ErrorCode code = new ErrorCode(ErrorCode.NETWORK_ERROR);
					mAdRequest.onFailedToReceiveAd(code);
				}
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				try {
					// With a store URL set, the clicked URL is still requested by a background
					// POST, while the intent below opens the store URL instead.
					if (mMarketUrl != null) {
						Log.d(TAG, "Override market url : " + url + " , "
								+ mMarketUrl);
						final String clickUrl = url;
						new Thread(new Runnable() {
							@Override
							public void run() {
								emptyCallUrl(clickUrl);
							}
						}).start();
						url = mMarketUrl;
					}

					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(url));
					mActivity.startActivity(intent);

					if (mAdRequest != null) {
						mAdRequest.onAdClick(url);
					}
					// The ad is hidden after each handled click, and returning true stops the
					// WebView from loading the URL itself; on an exception, false lets it load in
					// place.
					MobiView.this.setVisibility(GONE);
					
					return true;
				} catch (Exception e) {
					e.printStackTrace();
					return false;
				}

			}

			// A POST with 10-second connect and read timeouts whose body is drained and dropped;
			// errors are ignored and the connection manager is shut down in every case.
			private void emptyCallUrl(String url) {
				HttpClient httpclient = new DefaultHttpClient();
				try {
					HttpParams httpParameters = httpclient.getParams();
					int timeoutConnection = 10000;
					HttpConnectionParams.setConnectionTimeout(httpParameters,
							timeoutConnection);
					int timeoutSocket = 10000;
					HttpConnectionParams.setSoTimeout(httpParameters,
							timeoutSocket);

					// Creating HTTP Post
					HttpPost httpPost = new HttpPost(url);

					// Making HTTP Request
					HttpResponse response = httpclient.execute(httpPost);

					response.getEntity().consumeContent();

				} catch (Exception e) {
					// the call result is ignored
				} finally {
					httpclient.getConnectionManager().shutdown();
				}
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				Log.d(TAG, "onPageFinished: " + url);
			}
		});
	}

	public void setAdListener(AdRequestListener ad) {
		Log.d(TAG, "setAdListener");
		mAdRequest = ad;
	}

	/**
	 * Returns true only when a zone is set, a network is connected and the load starts without an
	 * exception; the ad's real outcome arrives later through the listener.
	 */
	public boolean requestAd() {
		if (mZoneId != null) {
			if (isOnline()) {
				mMarketUrl = null;
				webViewLoad = true;
				try {
					String url = "";

					int width = mActivity.getWindowManager()
							.getDefaultDisplay().getWidth();
					int height = mActivity.getWindowManager()
							.getDefaultDisplay().getHeight();

					// For example, zone 42 on a 720 by 1280 display gives zone_id=42, res=720x1280
					// and libver=1, with brand, model and operator URL-encoded.
					url = String.format(mUrlMask, mZoneId, width, height,
							URLEncoder.encode(Build.MANUFACTURER),
							URLEncoder.encode(Build.MODEL),
							URLEncoder.encode(mOperatorName), VERSION_CODE);
					Log.d(TAG, "process url: " + url);
					super.loadUrl(url);

					return true;
				} catch (Exception e) {
					Log.e(TAG, "error: " + e.getMessage());
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public void showBanner() {
		// Does nothing unless a load is under way; the work is posted to the UI thread because
		// calls from the JavaScript bridge arrive on another thread.
		if (webViewLoad) {
			mActivity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					try {
						int width = mActivity.getWindowManager()
								.getDefaultDisplay().getWidth();
						int height = mActivity.getWindowManager()
								.getDefaultDisplay().getHeight();

						Log.d(TAG, "Show Banner: " + width + "x" + height);

						// Sizes the view to the whole display, so the banner fills the screen;
						// these FrameLayout parameters assume a FrameLayout parent.
						FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
								width, height);
						lp.leftMargin = 0;
						lp.rightMargin = 0;
						MobiView.this.setLayoutParams(lp);
						MobiView.this.setVisibility(VISIBLE);
						MobiView.this.requestFocus();
						if (mAdRequest != null) {
							mAdRequest.onDisplayAd();
						}
					} catch (Exception ee) {
						Log.d(TAG, "Sync prob: " + ee.getMessage());
					}

				}
			});
		}
	}

	public void hide() {
		// Posted to the UI thread so the bridge can call it from its own thread.
		mActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				MobiView.this.setVisibility(GONE);
			}
		});
	}

	private boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) mActivity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// Counts as online only with an active network that reports itself connected; no active
		// network means offline.
		if (netInfo != null && netInfo.isConnected()) {
			return true;
		}
		return false;
	}

	public void setMarketUrl(String urn) {
		mMarketUrl = urn;
	}

	/**
	 * NO_FILL is sent when the page reports no ad through showEnd, and NETWORK_ERROR when the page
	 * load fails.
	 */
	public static class ErrorCode {
		public final static int NO_FILL = 1;
		public final static int NETWORK_ERROR = 2;
		public int code;

		public ErrorCode(int c) {
			this.code = c;
		}
	}

}
