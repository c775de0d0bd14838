// Stand-in for a Chartboost SDK internal (not served by any registry): an ad unit's configuration,
// passed through by app.dispatch5.DispatchLambda (kind 16).
package app.adunit;

public class AdUnitConfig {
    public ads.AdType adType;
}
