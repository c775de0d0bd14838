// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.dictionary.ui.DispatchTask): a banner ad view and its size. It is never filled: no ad is requested or shown.
package ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerAd extends FrameLayout implements Ad {
    public BannerAd(Context context) {
        super(context);
    }

    public int getBannerWidth() {
        return getWidth();
    }

    public int getBannerHeight() {
        return getHeight();
    }
}
