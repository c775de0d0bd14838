/*
 * Reacts to changes of three kinds of settings, chosen by mode, and returning false vetoes the
 * change. Mode 0 (game type) enables three rule checkboxes only for type "0" and restores their
 * values saved under *_PREV keys. Any other type disables, resets and unchecks them. Mode 1
 * (language) closes settings, stores the language in the game activity's preferences and shows a
 * reload dialog. Other modes gate values "3" to "8" behind premium, then close settings. Modes 0
 * and the default set the load_dictionary flag.
 */
package app.ui2;

import com.obnevo.cyviza.R;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.SettingsActivity;

import ai.solver.DialogHelper;
import app.billing.PurchaseManager;

public final class SettingsChangeListener implements Preference.OnPreferenceChangeListener {

    public final int mode;
    public final SettingsActivity activity;

    public SettingsChangeListener(SettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        switch (mode) {
            case 0: { // GAME_TYPE
                SettingsActivity instance = SettingsActivity.instance;
                // Only the exact text "0", with no case variants possible for a digit, enables the
                // rules; a null newValue would throw here.
                boolean enable = "0".equalsIgnoreCase(newValue.toString());
                activity.wordsByStepPref.setEnabled(enable);
                activity.starExchangePref.setEnabled(enable);
                activity.unresetBonusPref.setEnabled(enable);

                if (!enable) {
                    SettingsActivity.resetGameSettings(activity);
                    activity.wordsByStepPref.setChecked(false);
                    activity.starExchangePref.setChecked(false);
                    activity.unresetBonusPref.setChecked(false);
                } else {
                    GameSettings.gameType = 0;
                    GameSettings.savePreferenceString("GAME_TYPE", "0");
                    // packageName + "_preferences" is the default shared preferences file, the
                    // same one the preference screens read and write.
                    SharedPreferences sp = activity.getSharedPreferences(activity.getPackageName() + "_preferences", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    // restore the values saved before the rules were switched off
                    if (sp.contains("WORDS_BY_STEP_PREV")) {
                        GameSettings.wordsByStep = sp.getBoolean("WORDS_BY_STEP_PREV", false);
                        editor.putBoolean("WORDS_BY_STEP", GameSettings.wordsByStep);
                        editor.remove("WORDS_BY_STEP_PREV");
                    }
                    if (sp.contains("STAR_EXCHANGE_PREV")) {
                        GameSettings.starExchange = sp.getBoolean("STAR_EXCHANGE_PREV", false);
                        editor.putBoolean("STAR_EXCHANGE", GameSettings.starExchange);
                        editor.remove("STAR_EXCHANGE_PREV");
                    }
                    if (sp.contains("UNRESET_BONUS_PREV")) {
                        GameSettings.unresetBonus = sp.getBoolean("UNRESET_BONUS_PREV", false);
                        editor.putBoolean("UNRESET_BONUS", GameSettings.unresetBonus);
                        editor.remove("UNRESET_BONUS_PREV");
                    }
                    // commit() writes synchronously, so the stored values are in place before the
                    // checkboxes are refreshed below.
                    editor.commit();
                    activity.wordsByStepPref.setChecked(GameSettings.wordsByStep);
                    activity.starExchangePref.setChecked(GameSettings.starExchange);
                    activity.unresetBonusPref.setChecked(GameSettings.unresetBonus);
                }
                // Runs for both game-type branches and opens a second editor after the first
                // commit, marking that the dictionary must be reloaded.
                SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit();
                editor.putBoolean("load_dictionary", true);
                editor.commit();
                return true;
            }
            case 1: { // GAME_LANGUAGE
                SettingsActivity instance = SettingsActivity.instance;
                // Settings is closed before the new language is written. Returning true still lets
                // the preference framework store the value in its own preference.
                activity.finish();
                Game gameInstance = Game.instance;
                // When the game activity is not running, neither the extra write nor the reload
                // dialog happens.
                if (gameInstance != null) {
                    String value = (String) newValue;
                    SharedPreferences.Editor edit = gameInstance.getSharedPreferences(gameInstance.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit();
                    edit.putString("GAME_LANGUAGE", value);
                    edit.commit();
                    String errLabel = Game.appResources.getString(R.string.settings_info);
                    String reloadMessage = Game.appResources.getString(R.string.settings_reload);

                    DialogHelper.showOkDialog(gameInstance, errLabel, reloadMessage, new DialogClickHandler(1));
                }
                return true;
            }
            default: {
                SettingsActivity instance = SettingsActivity.instance;
                // Only the strings "3" to "8" need premium; any other value, or a non-String
                // newValue, skips the check.
                if ("3".equals(newValue) || "4".equals(newValue) || "5".equals(newValue)
                        || "6".equals(newValue) || "7".equals(newValue)
                        || "8".equals(newValue)) {
                    if (!PurchaseManager.isPremium(activity)) {
                        String errLabel = Game.appResources.getString(R.string.settings_info);
                        String premiumError = Game.appResources.getString(R.string.settings_premium_only);
                        activity.showMessageDialog(errLabel, premiumError);
                        // Returning false rejects the change, so the preference keeps its old
                        // value and settings stays open.
                        return false;
                    }
                }
                SharedPreferences.Editor edit = activity.getSharedPreferences(activity.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit();
                edit.putBoolean("load_dictionary", true);
                edit.commit();
                // Settings closes only after an accepted change, once load_dictionary is
                // committed.
                activity.finish();
                return true;
            }
        }
    }
}
