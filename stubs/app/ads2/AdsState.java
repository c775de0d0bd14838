// Stand-in for a Chartboost SDK internal (not served by any registry): the ads state, named by
// app.dispatch5.DispatchLambda (kind 16) and read by none.
package app.ads2;

public class AdsState {
}
