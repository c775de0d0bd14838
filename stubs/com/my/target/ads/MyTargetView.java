// Stand-in for the myTarget SDK (Mail.Ru; outside ad service, not on Maven Central): only the members
// the game's ad code (app.ui2.AdManager and its listeners) calls.
package com.my.target.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.my.target.common.models.IAdLoadingError;

/** A banner view; no ad server is reached, so a load ends with no ad and the view stays empty. */
public class MyTargetView extends FrameLayout {
    public interface MyTargetViewListener {
        void onClick(MyTargetView view);

        void onLoad(MyTargetView view);

        void onNoAd(IAdLoadingError error, MyTargetView view);

        void onShow(MyTargetView view);
    }

    private MyTargetViewListener listener;

    public MyTargetView(Context context) {
        super(context);
    }

    public void setListener(MyTargetViewListener listener) {
        this.listener = listener;
    }

    public void init(int slotId, boolean trackingEnvironment) {
    }

    /** The listener hears onNoAd on the main thread. */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNoAd(new com.my.target.m_2("no ad server"), this);
            }
        });
    }

    public void destroy() {
    }
}
