// Stand-in for the old myTarget SDK (ru.mail.android.mytarget; outside ad service, not on Maven Central):
// only the members com.obnevo.cyviza.AdModule calls.
package ru.mail.android.mytarget.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner view; loading does nothing here, so it stays empty. */
public class MyTargetView extends FrameLayout {
    public interface MyTargetViewListener {
        void onLoad(MyTargetView view);

        void onNoAd(String reason, MyTargetView view);

        void onClick(MyTargetView view);
    }

    public MyTargetView(Context context) {
        super(context);
    }

    public void setListener(MyTargetViewListener listener) {
    }

    public void init(int slotId, CustomParams params, boolean trackingEnvironment) {
    }

    public void load() {
    }

    public void start() {
    }

    public void stop() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
