// Stand-in for a Chartboost SDK internal (not served by any registry), written from its caller (app.ads2.CacheGroup): the SDK settings source.
package app.ads2;

public class SettingsProvider {
}
