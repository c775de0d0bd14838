// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2.CompletionListener): the playback state of a video impression: the position reached and its view.
package app.ads2;

public class FocusState2 {
    public int position;
    public VideoAdView adView;

    public void reset() {
        position = 0;
    }
}
