/*
 * Drives ad loading for one AdView. load stores the query and passes its request to loadUri, which
 * hands it to AdTransport. A failure goes through loadFailUrl, which sends the configured
 * fail-over URL if one is set, or else reports it through adDidFail. Auto-refresh posts
 * refreshRunnable on the Handler after cfg.refreshTimeMs to reload the last query, and
 * pauseRefresh/unPauseRefresh save and restore the setting. destroy ends the lifecycle by
 * cancelling refresh and clearing view, context and transport, which the other methods use.
 */
package com.dalretia.sdk;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.dalretia.sdk.data.AdConfiguration;
import com.dalretia.sdk.util.DBGLog;
import com.dalretia.sdk.util.DownloadResponse;
import com.dalretia.sdk.util.URLConn;
import com.dalretia.sdk.util.aspects.DBGTrace;

import java.net.HttpURLConnection;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

@DBGTrace
public class AdController
{

	public static final String LOGTAG = "AdController";

	public	Context				context;
	public	AdView				view;

	public	AdConfiguration		cfg;
	public 	AdTransport			transport;

	public	HttpUriRequest 		request;

	public	boolean				isAutoRefreshEnabled;
	/**
	 * Set by load; setAutoRefreshEnabled schedules a refresh only once this is true.
	 */
	public	boolean				mAdWasLoaded;
	/**
	 * Saved by pauseRefresh and restored by unPauseRefresh, so a pause does not lose the caller's
	 * choice.
	 */
	public	boolean				mPreviousAutoRefreshSetting;
	public	boolean				isDestroyed;
	public	boolean				isLoading;

	final static FrameLayout.LayoutParams WRAP_AND_CENTER_LAYOUT_PARAMS = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
	final static FrameLayout.LayoutParams MATCH_AND_FILL_LAYOUT_PARAMS = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.FILL);

	public	AdQuery				query;
	public	Handler 	 		handler;
	/**
	 * A single shared instance, so removeCallbacks in cancelRefreshTimer removes exactly the
	 * pending refresh.
	 */
	public	final Runnable 		refreshRunnable = new Runnable()
	{
		@Override public void run()
		{
			DBGLog.d(LOGTAG, null, "!!! >>> REFRESHING [", view.adUnitId, "]");
			load(query);
		}
	};

	// INITIALIZATION

	public AdController(AdView view)
	{
		this.query = new AdQuery();
 		this.handler = new Handler();
		this.transport = new AdTransport(this);
		this.isAutoRefreshEnabled = true;
		this.request = null;
		this.mPreviousAutoRefreshSetting = true;
		this.mAdWasLoaded = false;
		this.isDestroyed = false;
		this.isLoading = false;

		this.view = view;
		this.context = view.context;
		this.cfg = new AdConfiguration(this.context);
		this.cfg.adUnitId = view.adUnitId;
	}

	// ORDERS

	public void load(AdQuery query)
	{
		this.query = query;
		this.mAdWasLoaded = true;
		this.query.unit = view.adUnitId;
		loadUri(query.getRequest());
	}

	public void loadUri(HttpUriRequest request)
	{
		// A request arriving during a load is dropped, not queued; the flag is cleared in
		// loadFailUrl, adDidFail and forceRefresh.
		if (isLoading)
		{
			DBGLog.d(LOGTAG, null, "Already loading an ad for [", view.adUnitId, "]");
			return;
		}

		// set the loading state
		this.request = request;
		isLoading = true;

		// reset fail url
		cfg.failUrl = null;

		// send it!
		transport.query(request);
	}

	void loadFailUrl(Integer errorCode)
	{
		// Must be cleared before loadUri below, or its isLoading guard would drop the fail-over
		// request.
		this.isLoading = false;
		DBGLog.d(LOGTAG, null, "ErrorCode: ", String.valueOf(errorCode));

		if (cfg.failUrl != null)
		{
			DBGLog.d(LOGTAG, "Loading fail-over url: " + cfg.failUrl);
			loadUri(new HttpGet(cfg.failUrl));
		}
		else
		{
			adDidFail(errorCode);
		}
	}

	public void destroy()
	{
		if (!isDestroyed)
		{
			setAutoRefreshEnabled(false);
			cancelRefreshTimer();
			transport.destroy();
			cfg.cleanup();
			view = null;
			context = null;
			transport = null;
			isDestroyed = true;
		}
	}

	void forceRefresh()
	{
		// Cleared for the same reason, so loadUri accepts re-sending the last request.
		isLoading = false;
		// cancel current load, if any
		transport.cancel();
		loadUri(request);
	}

	void pauseRefresh()
	{
		mPreviousAutoRefreshSetting = isAutoRefreshEnabled;
		setAutoRefreshEnabled(false);
	}

	void unPauseRefresh()
	{
		setAutoRefreshEnabled(mPreviousAutoRefreshSetting);
	}

	void forceSetAutoRefreshEnabled(boolean autoRefreshSetting)
	{
		mPreviousAutoRefreshSetting = autoRefreshSetting;
		setAutoRefreshEnabled(autoRefreshSetting);
	}

	//
	// REFRESH LOGIC
	//

	private void setAutoRefreshEnabled(boolean enabled)
	{
		this.isAutoRefreshEnabled = enabled;
		// Enabling before any load schedules nothing; disabling always cancels a pending refresh.
		if (this.mAdWasLoaded && isAutoRefreshEnabled)
		{
			scheduleRefreshTimerIfEnabled();
		}
		else if (!this.isAutoRefreshEnabled)
		{
			cancelRefreshTimer();
		}
	}

	private void cancelRefreshTimer()
	{
		handler.removeCallbacks(refreshRunnable);
	}

	void scheduleRefreshTimerIfEnabled()
	{
		// Cancelling first keeps at most one refresh pending.
		cancelRefreshTimer();

		// A refreshTimeMs of 0 or less turns refresh off; 30000 reloads after 30 seconds.
		if (isAutoRefreshEnabled && cfg.refreshTimeMs > 0)
		{
			handler.postDelayed(refreshRunnable, cfg.refreshTimeMs);
		}
	}

	//
	// CALLBACK METHODS
	//

	void setAdContentView(final View view)
	{
		handler.post(new Runnable()
		{
			@Override public void run()
			{
				// Checked inside the posted task because destroy may have cleared the view before
				// it runs.
				if (AdController.this.view != null)
				{
					AdController.this.view.removeAllViews();
					AdController.this.view.addView(view, MATCH_AND_FILL_LAYOUT_PARAMS);
				}
			}
		});
	}

	void adDidFail(Integer errorCode)
	{
		DBGLog.d(LOGTAG, "Ad failed to load. error code: " + errorCode);
		this.isLoading = false;
		// A failed load still schedules the next refresh, so refresh keeps retrying.
		this.scheduleRefreshTimerIfEnabled();
		view.adFailed(errorCode);
	}

	/*
	 * Don't let tracking locking up the UI thread *or* Async queue as it
	 * makes a call to the network. Instead farm off tracking to a completely separate 
	 * thread.
	 */
	void trackByUrl(final String url, final String ua)
	{
		// A null URL sends no request.
		if (url == null) { return; }

		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				HttpURLConnection connection = null;
				try
				{
					connection = URLConn.Open(new HttpGet(url));
					connection.setRequestProperty("User-Agent", ua);
					// The response is read only to complete the request; the result is discarded.
					new DownloadResponse(connection);
				}
				catch (Exception e)
				{
					DBGLog.d(LOGTAG, e, "Tracking failed : ", url);
				}
				finally
				{
					if (connection != null)
					{
						// Disconnects in finally so the connection is released even when the
						// request throws.
						connection.disconnect();
					}
				}
			}
		}).start();
	}

	void trackImpression()
	{
		trackByUrl(this.cfg.impressionUrl, this.cfg.mUserAgent);
	}

	void registerClick()
	{
		trackByUrl(this.cfg.clickThroughUrl, this.cfg.mUserAgent);
	}

}
