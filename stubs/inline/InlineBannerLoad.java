// Stand-in for the Yandex Mobile Ads mediation adapter for AdMob (outside ad code, not bundled): only
// the members app.ui2.ForwardingAdListener reads for its banner kinds (1 and 2).
package inline;

import banner.BannerLoad;

public class InlineBannerLoad {
    public InlineBannerController controller;
    public BannerLoad.Listener listener;
}
