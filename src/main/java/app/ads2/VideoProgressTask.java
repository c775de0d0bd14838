/*
 * One Runnable class performs three VideoPlayer jobs, chosen by type. Type 0 reports playback
 * progress to the ad and repeats every 500 ms while a media player exists. Type 1 polls the cache
 * file size every 1500 ms until enough of the video is buffered, then calls onBuffered. Any other
 * type starts the media player. Repeats post the player's progressRunnable or
 * bufferStatusRunnable, not this instance.
 */
package app.ads2;

import android.media.MediaPlayer;

import java.io.RandomAccessFile;
import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class VideoProgressTask implements Runnable {
    public final int type;
    public final VideoPlayer player;

    public VideoProgressTask(VideoPlayer videoPlayer, int i) {
        this.type = i;
        this.player = videoPlayer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            switch (this.type) {
                case 0:
                    int position = 0;
                    // With no media player the progress loop stops, because nothing is reposted.
                    if (this.player.mediaPlayer != null) {
                        MediaPlayer mediaPlayer = this.player.mediaPlayer;
                        if (mediaPlayer != null) {
                            // A failed position read leaves position at 0, and that value is still
                            // stored and reported.
                            try {
                                position = mediaPlayer.getCurrentPosition();
                            } catch (Exception unused) {
                            }
                        }
                        this.player.currentPosition = position;
                        VideoAd ad = this.player.ad;
                        if (ad != null) {
                            // getCurrentPosition is in milliseconds, so 2500 becomes 2.5 seconds;
                            // ad.duration is scaled by the same 1000.
                            float seconds = position / 1000.0f;
                            float videoDuration = ad.duration / 1000.0f;
                            AdEventPublisher adEventPublisher = ad.eventPublisher;
                            WebAdView html5TemplateData = ad.webAd;
                            TemplateWebView webView = html5TemplateData != null ? html5TemplateData.webView : null;
                            JSONObject jSONObject = new JSONObject();
                            jSONObject.put("seconds", Float.valueOf(seconds));
                            LinkedHashMap linkedHashMap = MetricsRegistry.entries;
                            String json = jSONObject.toString();
                            // Publishes {"seconds":2.5} as "playbackTime" to the ad's web view, or
                            // with a null view when the ad has no web ad.
                            adEventPublisher.publish("playbackTime", json, webView);
                            ad.onPlaybackProgress(videoDuration, seconds);
                        }
                        this.player.handler.postDelayed(this.player.progressRunnable, 500L);
                        return;
                    }
                    return;
                case 1:
                    RandomAccessFile randomAccessFile = this.player.cacheFile;
                    long length;
                    // Without a cache file the length is taken as 1 byte, so the download is
                    // treated as barely started.
                    if (randomAccessFile != null) {
                        length = randomAccessFile.length();
                    } else {
                        length = 1L;
                    }
                    // Share of the expected size received past bufferOffset: 800 bytes on disk,
                    // offset 200 and expected 1000 give 0.6, which exceeds a 0.5 threshold.
                    float f3 = (length - this.player.bufferOffset) / ((float) this.player.expectedLength);
                    long j = this.player.expectedLength;
                    // An exact match with the expected size counts as buffered whatever the ratio;
                    // both finishing branches reset bufferOffset to 0 before onBuffered.
                    if (j == length) {
                        this.player.bufferOffset = 0L;
                        this.player.onBuffered();
                    } else if (f3 > this.player.bufferThreshold) {
                        this.player.bufferOffset = 0L;
                        this.player.onBuffered();
                    } else {
                        this.player.handler.postDelayed(this.player.bufferStatusRunnable, 1500L);
                    }
                    return;
                default:
                    this.player.startMediaPlayer();
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final String toString() {
        // Type 0 is "progress", 1 is "runCalculateBufferStatus" and every other value is
        // "startMediaPlayerWithDelayRunnable", matching the branches in run.
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                return "startMediaPlayerWithDelayRunnable";
            }
            return "runCalculateBufferStatus";
        }
        return "progress";
    }

    // Passes checked exceptions (JSON, file I/O) on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged
        // and no RuntimeException is ever returned; callers write throw rethrow(...) only to
        // satisfy the compiler.
        throw (T) thrown;
    }
}
