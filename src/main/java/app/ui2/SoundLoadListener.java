package app.ui2;

import android.media.SoundPool;

/**
 * Every load result is ignored, including a non-zero failure status.
 */
public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    @Override // android.media.SoundPool.OnLoadCompleteListener
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // Nothing to do once a sample is loaded.
    }
}
