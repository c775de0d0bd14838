/*
 * Applies a new end-turn sound choice: the value is parsed as an int into GameSettings, then the
 * board's theme sound is reloaded and played.
 */
package app.ui2;

import android.preference.Preference;

import app.log.DebugLog;
import com.obnevo.cyviza.Game;

public final class IntPreferenceChangeListener implements Preference.OnPreferenceChangeListener{
    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        try {
            // With no active screen nothing is applied; parse or playback errors are only logged,
            // and true is returned either way.
            if (Game.gameScreen == null || Game.gameScreen.currentScreen == null)
                return true;
            GameSettings.endTurnSoundFile = Integer.parseInt(newValue.toString());
            Game.gameScreen.currentScreen.getClass();
            BoardScene.reloadThemeSound();
            BoardScene.playSoundAsync(1.0f, BoardScene.theme_sound);
        } catch (Exception ex) {
            DebugLog.logInfoTagged("CYVIZA", ex.getLocalizedMessage());
        }
        return true;
    }
}
