// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.dictionary.ui.DispatchTask): the view a banner is shown in and its size.
package adcore;

import android.view.ViewGroup;

public class BannerFrame {
    public final ViewGroup view;
    public final int width;
    public final int height;

    public BannerFrame(ViewGroup view, int width, int height) {
        this.view = view;
        this.width = width;
        this.height = height;
    }
}
