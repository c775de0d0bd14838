// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2.AdCacheLoader): sends a cache request that carries a bid response (as Tracker, no ad server is reached).
package app.ads2;

public class AppContext2 extends Tracker {
}
