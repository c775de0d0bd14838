/*
 * Media player completion callback whose behavior depends on kind: for 0 it treats the target as a
 * FocusState2 and decides whether playback really reached its end, and for any other kind it
 * passes the target and player on to l9_2.a.
 */
package app.ads2;

import android.media.MediaPlayer;

import com.inmobi.media.l9_2;

import java.util.LinkedHashMap;

public final class CompletionListener implements MediaPlayer.OnCompletionListener
{
    public final int kind;
    public final Object target;

    public CompletionListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCompletion(final MediaPlayer mediaPlayer) {

        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                final FocusState2 fs = (FocusState2) target;
                // playback counts as finished within the last 5% of the duration
                if (fs.position >= mediaPlayer.getDuration() - mediaPlayer.getDuration() * 0.05) {

                    // At the end, the ad view is marked completed, the page gets videoEnded
                    // through the bridge and the tracker records completion; with no ad view
                    // nothing happens. E.g. a 20000 ms duration puts the threshold at 19000.
                    if (fs.adView != null) {
                        fs.adView.markCompleted(true);
                        final JsBridge jsBridge = fs.adView.jsBridge;
                        WebAdView webAdView = fs.adView.webAdView;
                        final AdWebView webView = (webAdView != null) ? webAdView.webView : null;
                        jsBridge.getClass();

                        LinkedHashMap entries = ObserverRegistry.entries;

                        jsBridge.send("videoEnded", webView);

                        fs.adView.videoTracker.trackComplete();
                    }
                } else {
                    // A completion earlier than the threshold resets the focus state instead of
                    // reporting an end.
                    fs.reset();
                }
                return;
            }

            default:
                l9_2.a((l9_2) target, mediaPlayer);
                return;
        }
    }
}
