// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.dictionary.ui.DispatchTask): the view a banner is shown in and its size.
package adcore;

import android.view.ViewGroup;

public class BannerFrame extends app.ads2.BannerData {
    public final ViewGroup view;

    public BannerFrame(ViewGroup view, int width, int height) {
        super(width, height);
        this.view = view;
    }
}
