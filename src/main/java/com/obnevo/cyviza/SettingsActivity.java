/*
 * Hosts the game's preference screen from R.xml.settings and wires its list, checkbox and action
 * preferences to listener objects. onCreate loads GameSettings first, because the orientation and
 * game type it reads decide how the screen is set up, and records the activity in the static
 * instance and as Game's current activity. A static helper switches the game type to 1 and turns
 * off three rule options while keeping their previous values. onCreateDialog serves two dialog
 * ids, one of which shows the title and message stored by showMessageDialog.
 */
package com.obnevo.cyviza;

import app.dispatch.FocusPoller;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.content.Context;

import com.tapjoy.sdk.R;

import app.ui2.IntPreferenceChangeListener;
import app.ui2.SendFeedbackClickListener;
import app.ui2.DialogClickHandler;
import app.ui2.DialogClickHandler2;
import app.ui2.GameSettings;
import app.ui2.SettingsChangeListener;
import app.ui2.DialogPreferenceClickListener;
import app.ui2.LogSendClickListener;

public class SettingsActivity extends PreferenceActivity {
    public static SettingsActivity instance;
    public CheckBoxPreference wordsByStepPref;
    public CheckBoxPreference starExchangePref;
    public CheckBoxPreference unresetBonusPref;
    public String dialogMessage;
    public String dialogTitle;

    /**
     * WORDS_BY_STEP, STAR_EXCHANGE and UNRESET_BONUS each have their current value copied to a
     * matching _PREV key before being set false, both in GameSettings and on disk. A missing
     * STAR_EXCHANGE counts as true, the other two as false. A second call copies the already false
     * values over the _PREV keys. commit writes synchronously on the calling thread.
     */
    public static void resetGameSettings(Activity settingsActivity) {
        GameSettings.gameType = 1;
        GameSettings.savePreferenceString("GAME_TYPE", "1");
        // The name packageName_preferences is the default preference file, the same one this
        // PreferenceActivity's screen reads and writes.
        SharedPreferences defaultSharedPreferences = settingsActivity.getSharedPreferences(settingsActivity.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = defaultSharedPreferences.edit();
        edit.putBoolean("WORDS_BY_STEP_PREV", defaultSharedPreferences.getBoolean("WORDS_BY_STEP", false));
        GameSettings.wordsByStep = false;
        edit.putBoolean("WORDS_BY_STEP", false);
        edit.putBoolean("STAR_EXCHANGE_PREV", defaultSharedPreferences.getBoolean("STAR_EXCHANGE", true));
        GameSettings.starExchange = false;
        edit.putBoolean("STAR_EXCHANGE", false);
        edit.putBoolean("UNRESET_BONUS_PREV", defaultSharedPreferences.getBoolean("UNRESET_BONUS", false));
        GameSettings.unresetBonus = false;
        edit.putBoolean("UNRESET_BONUS", false);
        edit.commit();
    }

    public final void showMessageDialog(String title, String message) {
        // The fields are set before the thread check, so they already hold these values on either
        // path; off the main looper the call goes through runOnUiThread and returns.
        dialogTitle = title;
        dialogMessage = message;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(new FocusPoller(this, 14));
            return;
        }
        showDialog(102);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Game.setCurrentActivity(this);
        instance = this;
        addPreferencesFromResource(R.xml.settings);
        GameSettings.loadPreferences(this);
        setRequestedOrientation(GameSettings.screenOrientation);
        // GAME_DICTIONARY is looked up twice: once here for a custom layout, and again below for
        // its change listener.
        ListPreference listPreference = (ListPreference) getPreferenceScreen().findPreference("GAME_DICTIONARY");
        listPreference.setLayoutResource(R.layout.preference_dictionary);
        ListPreference listPreference2 = (ListPreference) getPreferenceScreen().findPreference("END_TURN_SOUND_FILE");
        listPreference2.setOnPreferenceChangeListener(new IntPreferenceChangeListener());

        ListPreference listPreference3 = (ListPreference) getPreferenceScreen().findPreference("GAME_TYPE");
        // One listener class serves game type, language and dictionary, told apart by the index 0,
        // 1 or 2.
        listPreference3.setOnPreferenceChangeListener(new SettingsChangeListener(this, 0));
        ListPreference listPreference4 = (ListPreference) getPreferenceScreen().findPreference("GAME_LANGUAGE");
        if (listPreference4 != null) {
            listPreference4.setOnPreferenceChangeListener(new SettingsChangeListener(this, 1));
        }
        ListPreference listPreference5 = (ListPreference) getPreferenceScreen().findPreference("GAME_DICTIONARY");
        if (listPreference5 != null) {
            listPreference5.setOnPreferenceChangeListener(new SettingsChangeListener(this, 2));
        }
        ListPreference listPreference6 = (ListPreference) getPreferenceScreen().findPreference("GAME_SCORE_LIMIT");
        this.starExchangePref = (CheckBoxPreference) getPreferenceScreen().findPreference("STAR_EXCHANGE");
        this.wordsByStepPref = (CheckBoxPreference) getPreferenceScreen().findPreference("WORDS_BY_STEP");
        this.unresetBonusPref = (CheckBoxPreference) getPreferenceScreen().findPreference("UNRESET_BONUS");
        // The three rule checkboxes can be changed only when gameType is 0; resetGameSettings sets
        // it to 1, which disables them on the next onCreate.
        if (GameSettings.gameType != 0) {
            this.wordsByStepPref.setEnabled(false);
            this.starExchangePref.setEnabled(false);
            this.unresetBonusPref.setEnabled(false);
        }
        // SEND_LOG and REMOVE_PERSONAL_DATA must exist in the settings XML, as their lookups are
        // used without a null check, while the two local-stat entries are optional and share one
        // listener class, with index 0 for save and 1 for load.
        findPreference("SEND_LOG").setOnPreferenceClickListener(new SendFeedbackClickListener());
        findPreference("REMOVE_PERSONAL_DATA").setOnPreferenceClickListener(new DialogPreferenceClickListener());
        Preference findPreference = findPreference("SAVE_LOCAL_STAT");
        if (findPreference != null) {
            findPreference.setOnPreferenceClickListener(new LogSendClickListener(this, 0));
        }
        Preference findPreference2 = findPreference("LOAD_LOCAL_STAT");
        if (findPreference2 != null) {
            findPreference2.setOnPreferenceClickListener(new LogSendClickListener(this, 1));
        }
    }

    /**
     * Id 101 warns about a reload with Ok and no buttons, id 102 offers BUY or no with the stored
     * title and message, and any other id returns null. Activity.showDialog builds an id through
     * this method only on first use and then reuses that dialog.
     */
    public Dialog onCreateDialog(int i) {
        Resources resources = getResources();
        if (i == 101) {
            return new AlertDialog.Builder(this).setTitle(Game.appContext.getString(R.string.settings_warning)).setMessage(Game.appContext.getString(R.string.settings_reload)).setPositiveButton("Ok", new DialogClickHandler(1)).setNegativeButton(resources.getString(R.string.no), new DialogClickHandler(0)).create();
        } else if (i != 102) {
            return null;
        } else {
            return new AlertDialog.Builder(this).setTitle(dialogTitle).setMessage(dialogMessage).setPositiveButton("BUY", new DialogClickHandler2(this, 0)).setNegativeButton(resources.getString(R.string.no), new DialogClickHandler(2)).create();
        }
    }

    public void onDestroy() {
        super.onDestroy();
    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
    }
}
