/*
 * Routes a banner request to an MRAID or HTML banner, chosen by the ad type in the request's
 * configuration, and then forwards every later call to it. requestBannerAd must run first. Until
 * it has chosen a delegate, getBannerView returns null and the lifecycle calls do nothing. Any
 * exception while choosing or starting the request is logged and reported to the listener as
 * failure code 1.
 */
package com.dalretia.sdk.mediation.dalretia;

import android.content.Context;
import android.view.View;

import com.dalretia.sdk.AdQuery;
import com.dalretia.sdk.data.AdConfiguration;
import com.dalretia.sdk.data.AdSize;
import com.dalretia.sdk.internal.html.HtmlBanner;
import com.dalretia.sdk.internal.mraid.MraidBanner;
import com.dalretia.sdk.mediation.iface.BannerAdapter;
import com.dalretia.sdk.mediation.iface.BannerListener;
import com.dalretia.sdk.util.DBGLog;
import com.dalretia.sdk.util.aspects.DBGTrace;

import java.util.Map;

@DBGTrace
public class DalretiaBannerAdapter implements BannerAdapter {
	public final static String LOGTAG = "DalretiaBannerAdapter";
	
	Context        context  = null;
	BannerListener listener = null;
	BannerAdapter  adapter  = null;
	
	@Override
	public void requestBannerAd(Context   context, 
                           	 	BannerListener   listener, 
                           	 	Map<String, Object> adNetworkParameters,
                           	 	AdSize requestedSize, 
                           	 	AdQuery query, 
                           	 	Map<String, Object> extras) {
		try {
			this.context  = context;
			this.listener = listener;
	
			// The configuration comes from extras under the "Ad-Configuration" key. A null map, a
			// missing entry or a value of another type throws here, and the catch below turns that
			// into the failure callback.
			AdConfiguration cfg = (AdConfiguration)extras.get("Ad-Configuration");
			// Type matching ignores case, so "mraid" and "Html" are both accepted.
			if ("MRAID".equalsIgnoreCase(cfg.adType)) {
				adapter = new MraidBanner();
			} else if ("HTML".equalsIgnoreCase(cfg.adType)) {
				adapter = new HtmlBanner();
			} else {
				throw new IllegalArgumentException("Unknown Ad Type: [" + cfg.adType + "]");
			}
			
			adapter.requestBannerAd(context, listener, adNetworkParameters, requestedSize, query, extras);			
		} catch(Exception ex) {
			DBGLog.d(LOGTAG, ex, "during requestBannerAd");
			listener.onAdFailed(this, 1);
		}
	}
	
	@Override
	public View getBannerView() {
		return adapter != null ? adapter.getBannerView() : null;
	}

	@Override
	public void onDestroy() {
		if (adapter != null) {
			adapter.onDestroy();
		}
		adapter  = null;
		listener = null;
		context  = null;		
	}

	@Override
	public void onPause() {
		if (adapter != null) {
			adapter.onPause();
		}		
	}

	@Override
	public void onResume() {
		if (adapter != null) {
			adapter.onResume();
		}		
	}
}
