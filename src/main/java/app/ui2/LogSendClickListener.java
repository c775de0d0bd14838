/*
 * Handles clicks on the two log-related preferences, and both modes are limited to premium users.
 * Mode 0 starts the log-sending ActionRunner(29) on a background thread named "Send Log Thread".
 * Every other mode first asks for confirmation in a yes/no dialog whose answer goes to
 * IntAction(16). Non-premium users instead get an info dialog, and the click reports false.
 */
package app.ui2;

import com.obnevo.cyviza.R;
import android.preference.Preference;

import app.actions.ActionRunner;
import app.billing.PurchaseManager;
import ai.solver.DialogHelper;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.SettingsActivity;

public final class LogSendClickListener implements Preference.OnPreferenceClickListener {

    public final int mode;
    public final SettingsActivity activity;

    public LogSendClickListener(SettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        switch (this.mode) {
            case 0: { // send log
                SettingsActivity instance = SettingsActivity.instance;
                // Returning false tells the preference framework the click was not handled;
                // nothing is started.
                if (!PurchaseManager.isPremium(activity)) {
                    String errLabel = Game.appResources.getString(R.string.settings_info);
                    String premiumError = Game.appResources.getString(R.string.settings_premium_only);
                    activity.showMessageDialog(errLabel, premiumError);
                    return false;
                }
                ActionRunner runner = new ActionRunner(29);
                String tag = Game.TAG;
                (new Thread(new TaskRunnable(runner, 0), "Send Log Thread")).start();

                return true;
            }
            // Any mode other than 0 lands here, after the same premium check.
            default: {
                SettingsActivity instance = SettingsActivity.instance;
                if (!PurchaseManager.isPremium(activity)) {
                    String errLabel = Game.appResources.getString(R.string.settings_info);
                    String premiumError = Game.appResources.getString(R.string.settings_premium_only);
                    activity.showMessageDialog(errLabel, premiumError);
                    return false;
                }
                String errLabel = Game.appResources.getString(R.string.settings_warning);
                String debugMode = Game.appResources.getString(R.string.log_send_ask);
                // Nothing is sent yet; what happens after the user answers is up to IntAction(16).
                DialogHelper.showYesNoDialog(activity, errLabel, debugMode, new IntAction(16));
                return true;
            }
        }
    }
}
