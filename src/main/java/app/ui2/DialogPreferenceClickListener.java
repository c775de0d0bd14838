/*
 * On click, shows a yes/no dialog over the game activity with a warning title and a restart-needed
 * message, leaves the answer to IntAction(10), then closes the settings screen.
 */
package app.ui2;

import com.obnevo.cyviza.R;
import android.preference.Preference;

import ai.solver.DialogHelper;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.SettingsActivity;

public final class DialogPreferenceClickListener implements Preference.OnPreferenceClickListener {
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SettingsActivity instance = SettingsActivity.instance;
        String errLabel = Game.appResources.getString(R.string.settings_warning);
        String restartMessage = Game.appResources.getString(R.string.settings_restart_needed);
        DialogHelper.showYesNoDialog(Game.instance, errLabel, restartMessage, new IntAction(10));
        // The dialog belongs to Game.instance and not to the settings activity, so it stays on
        // screen after settings finishes.
        SettingsActivity.instance.finish();
        return true;
    }
}
