// Stand-in for the AdWhirl mediation layout (not served by any registry), written from its callers
// (AdWhirlMadAdapter): the layout a network's view is pushed into and rotated from; no mediation server is asked.
package com.adwhirl;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public class AdWhirlLayout extends RelativeLayout {
    public interface AdWhirlInterface {
        void adWhirlGeneric();
    }

    public static class Extra {
        public int cycleTime = 30;
    }

    public final Extra extra = new Extra();

    public AdWhirlLayout(Context context) {
        super(context);
    }

    public void pushSubView(View view) {
        removeAllViews();
        addView(view);
    }

    public void rollover() {
    }

    public void rotateThreadedNow() {
    }
}
