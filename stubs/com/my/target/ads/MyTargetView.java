// Stand-in for the myTarget SDK (Mail.Ru; outside ad service, not on Maven Central): only the members
// the game's ad code (app.ui2.AdManager and its listeners) calls.
package com.my.target.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.my.target.common.models.IAdLoadingError;

/** A banner view; loading does nothing here, so it stays empty. */
public class MyTargetView extends FrameLayout {
    public interface MyTargetViewListener {
        void onClick(MyTargetView view);

        void onLoad(MyTargetView view);

        void onNoAd(IAdLoadingError error, MyTargetView view);

        void onShow(MyTargetView view);
    }

    public MyTargetView(Context context) {
        super(context);
    }

    public void setListener(MyTargetViewListener listener) {
    }

    public void init(int slotId, boolean trackingEnvironment) {
    }

    public void load() {
    }

    public void destroy() {
    }
}
