/*
 * A two-state slider button that flips its state on touch and animates its frames forward or
 * backward to match. A touch is ignored while input is locked, while the button is dimmed, or when
 * the action code is not 0. After flipping, the state is updated before the listener runs, so the
 * listener sees the new value.
 */
package ai.solver;

import app.ui2.GameSettings;
import app.ui2.BoardScene;

public final class ToggleSlider extends ActionButton {
    public boolean toggled;

    public ToggleSlider(GameScreen screen, DoneCallback callback, int[] bounds, int width, int height) {
        super(screen, callback, bounds, width, height);
    }

    @Override
    public final boolean onTouch(int action, float x, float y) {
        if (GameScreen.inputLocked || this.dimmed) {
            return false;
        }
        if (action != 0) {
            return false;
        }
        if (GameSettings.useSoundMirror) {
            // The click sound plays at a third of the sound volume, and only when the sound
            // setting is on.
            BoardScene.playSoundAsync(GameSettings.soundVolume / 3.0f, BoardScene.click_sound);
        }
        DoneCallback cb = this.listener;
        if (!this.toggled) {
            // Turning on runs the frames from the first to the last; turning off below runs them
            // back from last to first.
            this.setRange(0, this.cells.length - 1);
            this.toggled = true;
            if (cb != null) {
                cb.onDone();
            }
            return true;
        }
        this.setRange(this.cells.length - 1, 0);
        this.toggled = false;
        if (cb != null) {
            cb.onDone();
        }
        return true;
    }
}
