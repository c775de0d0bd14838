/*
 * Routes an interstitial request to an MRAID, HTML or VAST video interstitial, chosen by the ad
 * type in the request's configuration, and forwards showing and lifecycle calls to it. Only
 * requestInterstitialAd sets the delegate, so showInterstitial and the lifecycle calls are ignored
 * before it runs and after onDestroy. An unknown type, a missing configuration or an exception
 * thrown by the delegate's own request is logged and reported as failure code 1.
 */
package com.dalretia.sdk.mediation.dalretia;

import android.content.Context;

import com.dalretia.sdk.AdQuery;
import com.dalretia.sdk.data.AdConfiguration;
import com.dalretia.sdk.internal.html.HtmlInterstitial;
import com.dalretia.sdk.internal.mraid.MraidInterstitial;
import com.dalretia.sdk.internal.vast.VastVideoInterstitial;
import com.dalretia.sdk.mediation.iface.InterstitialAdapter;
import com.dalretia.sdk.mediation.iface.InterstitialListener;
import com.dalretia.sdk.util.DBGLog;
import com.dalretia.sdk.util.aspects.DBGTrace;

import java.util.Map;

@DBGTrace
public class DalretiaInterstitialAdapter implements InterstitialAdapter {
    public final static String LOGTAG = "DalretiaInterstitialAdapter";
    
    Context         context        = null;
    InterstitialAdapter adapter    = null;
    InterstitialListener listener  = null;
    
    public DalretiaInterstitialAdapter() {
    }
    
    @Override
    public void requestInterstitialAd(Context         context,
                                      InterstitialListener   listener,
                                      Map<String, Object> adNetworkParameters,
                                      AdQuery query,
                                      Map<String, Object> extras) {	
        try {
            this.context  = context;
            this.listener = listener;
        
            // A null extras map, a missing "Ad-Configuration" entry or a value of another type
            // throws here, and the catch turns that into the failure callback.
            AdConfiguration cfg = (AdConfiguration)extras.get("Ad-Configuration");
           
            if ("MRAID".equalsIgnoreCase(cfg.adType)) {
                adapter = new MraidInterstitial();
            } else if ("HTML".equalsIgnoreCase(cfg.adType)) {
                adapter = new HtmlInterstitial();
            } else if ("VAST".equalsIgnoreCase(cfg.adType)) {
                adapter = new VastVideoInterstitial();
            } else {
                throw new IllegalArgumentException("Unknown Ad Type: [" + cfg.adType + "]");
            }               
            // The caller's listener goes straight to the delegate, which reports the load outcome.
            // This wrapper reports only exceptions thrown before or during this call.
            adapter.requestInterstitialAd(context, listener, adNetworkParameters, query, extras);
        } catch (Exception ex) {
            DBGLog.d(LOGTAG, ex, "during requestInterstitialAd");
            listener.onAdFailed(this, 1);
        }
    }
    
    @Override
    public void showInterstitial() {
        if(null != adapter) {
            adapter.showInterstitial();
        }        
    }

    @Override
    public void onDestroy() {
        if(adapter != null) adapter.onDestroy();
        adapter  = null;
        listener = null;
        context  = null;
    }
    @Override
    public void onPause() {
    	if(adapter != null) adapter.onPause();
    }
    @Override
    public void onResume() {
    	if(adapter != null) adapter.onResume();
    }
}
