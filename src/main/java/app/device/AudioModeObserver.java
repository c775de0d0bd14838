/*
 * Reports the current audio mode to registered listeners when a mode change is signalled, and
 * skips the AudioManager query when no one is listening.
 */
package app.device;

import android.media.AudioManager;

import java.util.concurrent.CopyOnWriteArraySet;

public final class AudioModeObserver extends AudioManagerBase {
    public AudioModeObserver(AudioManager audioManager) {
        super(audioManager);
    }

    @Override
    public void notifyModeChanged() {
        if (!((CopyOnWriteArraySet)this.listeners).isEmpty()) {
            this.dispatchMode(((AudioManager)this.audioManager).getMode(), true);
        }
    }
}
