// Stand-in for a Chartboost SDK internal (not served by any registry): a counter of SDK calls, named by
// app.dispatch5.DispatchLambda (kind 18) and read by none.
package app.ads2;

public class CallCounter {
}
