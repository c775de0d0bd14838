/*
 * Loads a third-party interstitial adapter by class name and relays its lifecycle events to the
 * owning AdInterstitial. The constructor creates the adapter reflectively and prepares the
 * parameter and extras maps. loadInterstitial arms a timeout and starts the request, and
 * showInterstitial displays the loaded ad. Adapter callbacks cancel the timeout on load or
 * failure, and they are forwarded only until invalidate runs, which destroys the adapter and drops
 * every later event.
 */
package com.dalretia.sdk.mediation;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.dalretia.sdk.AdInterstitial;
import com.dalretia.sdk.data.ResponseHeader;
import com.dalretia.sdk.mediation.iface.InterstitialAdapter;
import com.dalretia.sdk.mediation.iface.InterstitialListener;
import com.dalretia.sdk.util.DBGLog;
import com.dalretia.sdk.util.DownloadResponse;
import com.dalretia.sdk.util.Json;
import com.dalretia.sdk.util.aspects.DBGTrace;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Interstitial custom event controller.
 */
@DBGTrace
public class InterstitialLayer implements InterstitialListener {
    
    public static final String LOGTAG = "InterstitialLayer";

    /**
     * Default timeout for third-party network calls: 30 seconds.
     */
    public static final int DEFAULT_INTERSTITIAL_TIMEOUT_DELAY = 30000;

    public interface InterstitialLayerListener {
        void onCustomEventInterstitialLoaded();
        void onCustomEventInterstitialFailed(int errorCode);
        void onCustomEventInterstitialShown();
        void onCustomEventInterstitialDismissed();
        void onCustomEventInterstitialClicked();
    }
    
    private final AdInterstitial interstitial;
    
    private Context context;
    private InterstitialAdapter adapter;
    private Map<String, Object> extras;
    private Map<String, Object> parameters;
    
    /**
     * Set by invalidate, including after a timeout. Once it is true, loading, showing and every
     * forwarded callback become no-ops, so a late adapter event cannot reach the interstitial.
     */
    private boolean isInvalidated;

    /**
     * className must name an InterstitialAdapter with a no-argument constructor; setAccessible
     * lets that constructor be non-public. On any failure the interstitial gets error code 22 and
     * the constructor returns early, leaving adapter null and parameters empty. A later
     * loadInterstitial then reports code 24 instead of making a request.
     */
    public InterstitialLayer(AdInterstitial interstitial, String className, DownloadResponse response) {
        this.extras = new HashMap<String, Object>();
        this.parameters = new HashMap<String, Object>();
        this.interstitial = interstitial;
        
        context = interstitial.activity;
        DBGLog.d(LOGTAG, "Attempting to invoke custom event: " + className);

        try {
            Class<? extends InterstitialAdapter> customEventClass = Class.forName(className)
                    .asSubclass(InterstitialAdapter.class);
            Constructor<?> customEventConstructor = customEventClass.getDeclaredConstructor((Class[]) null);
            customEventConstructor.setAccessible(true);
            adapter = (InterstitialAdapter) customEventConstructor.newInstance();
        }
        catch (Exception exception) {
            DBGLog.d(LOGTAG, exception, "Couldn't locate or instantiate custom event: ", className, ".");
            interstitial.onCustomEventInterstitialFailed(22);
            return;
        }
        
        extras.put("Ad-Configuration", interstitial.view.controller.cfg);
        // Replaces the empty map with the pairs parsed from the ad-parameters response header,
        // then adds the response body, URI-encoded, so the adapter receives both.
        parameters = Json.Str2Map( response.headers.get( ResponseHeader.AD_PARAMETERS.key) );
        parameters.put( "Html-Response-Body", Uri.encode( response.asString() ) );
        
    }
    
    public void loadInterstitial() {
        if (!isInvalidated) {
            if (adapter != null) {
                // The timeout is posted before the request so that a callback arriving during
                // requestInterstitialAd can still cancel it. A delay of zero posts no timeout at
                // all.
                if (getTimeoutDelayMilliseconds() > 0) {
                	mHandler.postDelayed(mTimeout, getTimeoutDelayMilliseconds());
                }
                adapter.requestInterstitialAd(context, this, parameters, null, extras);
            } else {
                if (interstitial != null) {
                    interstitial.onCustomEventInterstitialFailed(24);
                }
            }
        }
    }
    
    public void showInterstitial() {
        if (!isInvalidated && adapter != null) {
            adapter.showInterstitial();
        }
    }
    
    /**
     * Releases the adapter and the shared maps. A pending timeout is not removed here, but when it
     * fires, its failure report is dropped by the flag.
     */
    public void invalidate() {
        if (adapter != null) {
            adapter.onDestroy();
        }
        adapter = null;
        context = null;
        parameters = null;
        extras = null;

        isInvalidated = true;
    }

    /*
     * InterstitialListener implementation
     */
    public void onAdLoaded(InterstitialAdapter adapter) {
        if (!isInvalidated) {
        	// Only load and failure end the wait; open, close and click events leave the timeout
        	// running.
        	cancelTimeout();
            if (interstitial != null) {
                interstitial.onCustomEventInterstitialLoaded();
            }
        }
    }

    public void onAdFailed(InterstitialAdapter adapter, int errorCode) {
        if (!isInvalidated && interstitial != null) {
        	cancelTimeout();
            interstitial.onCustomEventInterstitialFailed(errorCode);
        }
    }

    public void onAdOpened(InterstitialAdapter adapter) {
        if (!isInvalidated && interstitial != null) {
            interstitial.onCustomEventInterstitialShown();
        }
    }

    public void onAdClosed(InterstitialAdapter adapter) {
        if (!isInvalidated && interstitial != null) {
            interstitial.onCustomEventInterstitialDismissed();
        }
    }

    public void onAdClicked(InterstitialAdapter adapter) {
        if (!isInvalidated && interstitial != null) {
            interstitial.onCustomEventInterstitialClicked();
        }
    }

    /**
     * Leaving the application is reported to the interstitial as a click.
     */
    public void onAdLeftApplication(InterstitialAdapter adapter) {
    	onAdClicked(adapter);
    }
    
    /**
     * Created with the constructing thread's Looper, so the timeout runs on that thread, and the
     * constructor must run on a thread that has one.
     */
    private final Handler mHandler = new Handler();
    private final Runnable mTimeout = new Runnable() {
        @Override
        public void run() {
            DBGLog.d(LOGTAG, "Third-party IS network timed out.");
            // Reports error code 14 before invalidating. The order matters because onAdFailed
            // ignores everything once isInvalidated is set.
            InterstitialLayer.this.onAdFailed(InterstitialLayer.this.adapter, 14);
            invalidate();
        }
    };
    
    private void cancelTimeout() {
        mHandler.removeCallbacks(mTimeout);
    }

    /**
     * Converts the configured delay from seconds to milliseconds, so 5 gives 5000. A missing
     * object at any level of the chain, or a negative value, falls back to 30000, while 0 yields 0
     * and disables the timeout.
     */
    private int getTimeoutDelayMilliseconds() {
        if (interstitial == null 
        		|| interstitial.view == null 
        		|| interstitial.view.controller == null 
        		|| interstitial.view.controller.cfg == null
        		|| interstitial.view.controller.cfg.adTimeoutDelay == null
        		|| interstitial.view.controller.cfg.adTimeoutDelay.intValue() < 0 ) {
        	return DEFAULT_INTERSTITIAL_TIMEOUT_DELAY;
        }
        return interstitial.view.controller.cfg.adTimeoutDelay.intValue() * 1000;
    }
}
