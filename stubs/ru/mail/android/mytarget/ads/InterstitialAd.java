// Stand-in for the old myTarget SDK (ru.mail.android.mytarget; outside ad service, not on Maven Central):
// only the members com.obnevo.cyviza.AdModule calls.
package ru.mail.android.mytarget.ads;

import android.content.Context;

/** Loading does nothing here, so no ad is ever shown. */
public final class InterstitialAd {
    public interface InterstitialAdListener {
        void onLoad(InterstitialAd ad);

        void onNoAd(String reason, InterstitialAd ad);

        void onClick(InterstitialAd ad);

        void onDismissDialog(InterstitialAd ad);
    }

    public InterstitialAd(int slotId, Context context) {
    }

    public void setListener(InterstitialAdListener listener) {
    }

    public void load() {
    }

    public void show() {
    }
}
