// Stand-in for the myTarget SDK (Mail.Ru; outside ad service, not on Maven Central): only the members
// the game's ad code (app.ui2.AdManager and its listeners) calls.
package com.my.target.ads;

import android.content.Context;

import com.my.target.common.models.IAdLoadingError;

public final class InterstitialAd extends BaseInterstitialAd {
    public interface InterstitialAdListener {
        void onClick(InterstitialAd ad);

        void onDismiss(InterstitialAd ad);

        void onDisplay(InterstitialAd ad);

        void onFailedToShow(InterstitialAd ad);

        void onLoad(InterstitialAd ad);

        void onNoAd(IAdLoadingError error, InterstitialAd ad);

        void onVideoCompleted(InterstitialAd ad);
    }

    private InterstitialAdListener listener;

    public InterstitialAd(int slotId, Context context) {
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** A load without a section tells the listener onNoAd. */
    @Override
    public void a(com.my.target.t4_2 section, com.my.target.m_2 error) {
        if (section == null && listener != null) {
            listener.onNoAd(error, this);
        }
    }
}
