package app.device;

import android.media.AudioManager;

/**
 * A {@link Runnable} that runs one of the tasks of an {@link AudioFocusManager}.
 */
public final class AudioStateTask implements Runnable {

	public final int mode;    // Which task to run

	// The object operated on by the tasks
	public final AudioFocusManager target;

	public AudioStateTask(AudioFocusManager target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void run() {
		// Mode 0 requests focus. Mode 1 re-requests only when the audio mode changed. Any other
		// value drops held focus and requests it again.
		switch (mode) {
			case 0:
				target.requestFocus();
				break;
			default:
				if (target.hasFocus) {
					target.abandonFocus(target);
					target.hasFocus = false;
				}
				target.requestFocus();
				break;
			case 1:
				// Holding the target's lock keeps the mode check and focus reset together against
				// other code that synchronizes on it.
				synchronized (target) {
					int ringer_mode = ((AudioManager) target.audioService).getMode();
					if (target.updateMode(ringer_mode, true)) {
						target.modeListener.onModeChanged();

						if (target.hasFocus) {
							target.abandonFocus(target);
							target.hasFocus = false;
						}
						target.requestFocus();
					}
				}
				break;
		}
	}
}
