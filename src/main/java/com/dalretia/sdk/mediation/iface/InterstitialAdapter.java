/*
 * Contract for an interstitial source: request the ad with a listener for its outcome, then
 * display it separately with showInterstitial.
 */
package com.dalretia.sdk.mediation.iface;

import android.content.Context;

import com.dalretia.sdk.AdQuery;

import java.util.Map;

public interface InterstitialAdapter extends Adapter  {
    public void requestInterstitialAd(Context   context,
            InterstitialListener listener, 
            Map<String, Object> adNetworkParameters,
            AdQuery   query, 
            Map<String, Object> extras);
    
    public void showInterstitial();
}
