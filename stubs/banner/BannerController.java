// Stand-in for the Yandex Mobile Ads mediation adapter for AdMob (outside ad code, not bundled): only
// the members app.ui2.ForwardingAdListener reads for its banner kinds (1 and 2).
package banner;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

public class BannerController {
    public ViewGroup container;
    public AdView adView;
}
