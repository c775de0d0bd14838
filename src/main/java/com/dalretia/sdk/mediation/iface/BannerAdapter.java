/*
 * Contract for a banner source: a request call that reports its outcome through the given
 * listener, and access to the resulting view.
 */
package com.dalretia.sdk.mediation.iface;

import android.content.Context;
import android.view.View;

import com.dalretia.sdk.AdQuery;
import com.dalretia.sdk.data.AdSize;

import java.util.Map;

public interface BannerAdapter extends Adapter {
    public void requestBannerAd(Context   context, 
                                BannerListener   listener, 
                                Map<String, Object> adNetworkParameters,
                                AdSize    requestedSize, 
                                AdQuery   query, 
                                Map<String, Object> extras);

	/**
	 * The wrapper in this package returns null here until a request has chosen a delegate.
	 */
	public View getBannerView();
}
