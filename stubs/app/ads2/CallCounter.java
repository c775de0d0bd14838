// Stand-in for a Chartboost SDK internal (not served by any registry): a counter of SDK calls, named by
// app.dispatch5.DispatchLambda (kind 18); app.ads2.GlobalLayoutCallback lays an ad view out through it.
package app.ads2;

public class CallCounter {
    /** Lays out the ad view at index once its layout is done (app.ads2.GlobalLayoutCallback); the last index is kept. */
    public int laidOut = -1;

    public void applyLayout(int index, adview.AdViewCallback callback, boolean afterLayout) {
        laidOut = index;
    }
}
