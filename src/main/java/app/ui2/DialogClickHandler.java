/*
 * Routes dialog button clicks to app actions. Each handler is built with a fixed type code, and
 * onClick switches on that code. Depending on the code, a click finishes activities, starts a
 * two-player game, opens settings, resumes the engine, shows invite or stats dialogs, starts a
 * purchase, saves a preference or switches screens. Several codes only return or break and do
 * nothing. Some codes act only when which is -1, the platform's value for the positive button. The
 * handler reads and writes static state on Game, GameScreen, DialogHelper and GameSettings, so
 * those must be set before a click arrives.
 */
package app.ui2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;

import game.ui.InviteDialogs;
import app.dictionary.ui.TwoPlayerState;
import ai.solver.DialogHelper;
import ai.solver.GameScreen;
import ai.solver.StatsDialogTask;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.SettingsActivity;

/**
 * Click handler shared by the app's dialogs; {@code type} selects what a click does.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {

    /**
     * Fixed at construction. Cases cover every value from 0 to 28, so any other value, such as 29
     * or a negative number, reaches the default branch, which backs up preferences and shows
     * screen 4.
     */
    public final int type;

    public DialogClickHandler(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                break;
            case 1:
                // Both static instances must be set when this runs; the game activity is told to
                // finish first, then the settings activity.
                Game.instance.finish();
                SettingsActivity.instance.finish();
                break;
            case 3:
                // The dialog is cancelled before the names are saved, so it closes even when
                // savePlayerNames returns false and no game starts.
                dialog.cancel();
                if (TwoPlayerState.savePlayerNames()) {
                    Game.logEvent(1, "\u041c\u0435\u043d\u044e", "\u041d\u043e\u0432\u0430\u044f 2 \u0418\u0433\u0440\u043e\u043a\u0430", "\u0418\u0433\u0440\u0430");
                    Game.logEvent(1, "\u0418\u0433\u0440\u0430_2_\u0418\u0433\u0440\u043e\u043a\u0430", "", "\u0418\u0433\u0440\u0430");
                    GameScreen.gameMode = 1;
                    // The saved flag is cleared with commit, which writes synchronously, so stored
                    // state no longer marks a saved game by the time screen 1 is shown.
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(Game.instance).edit();
                    editor.putBoolean("saved", false);
                    editor.commit();
                    Game.gameScreen.showScreen(1);
                }
                break;
            case 2:
                return;
            case 4:
                Intent intent = new Intent(Game.instance, SettingsActivity.class);
                Game.instance.startActivity(intent);
                break;
            case 5:
                // The engine is resumed only while GameScreen.canResume is set; otherwise the
                // click does nothing.
                if (GameScreen.canResume) {
                    Game.gameScreen.currentScreen.engine.onResume();
                    break;
                } else {
                    break;
                }
            case 6:
                // Codes 6 and 7 both hide the shared confirm dialog; 7 then opens the invite
                // dialogs.
                DialogHelper.confirmDialog.hide();
                break;
            case 7:
                DialogHelper.confirmDialog.hide();
                InviteDialogs.show(Game.instance);
                break;
            case 8:
                // Any other button does nothing here.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    InviteDialogs.show(Game.instance);
                }
                break;
            case 10:
                dialog.dismiss();
                Activity activity = Game.instance;
                AlertDialog shownDialog = DialogHelper.confirmDialog;
                // Queues the stats task on the UI thread after dismissing. There is no break, so
                // control falls into case 9 and returns.
                activity.runOnUiThread(new StatsDialogTask(null, activity));
            case 9:
                return;
            case 13:
                if (which == -1) {
                    // which == -1 is DialogInterface.BUTTON_POSITIVE; only that button starts the
                    // purchase of this product id.
                    Game.purchaseManager.purchase("sku_50_searches");
                }
                break;
            case 11:
            case 12:
                return;
            case 15:
                if (which == -1) {
                    // Unlike code 13, pending dialogs are dismissed before the same purchase
                    // starts.
                    DialogHelper.dismissPendingDialogs();
                    Game.purchaseManager.purchase("sku_50_searches");
                }
                break;
            case 14:
                return;
            case 16:
                // When the toggle is null the preference is left untouched. Otherwise its checked
                // state is copied to the in-memory setting and saved under the same key, so the
                // two values stay equal.
                CompoundButton toggle = DialogHelper.dictionaryChangesToggle;
                if (toggle != null) {
                    boolean showDictionaryChanges = toggle.isChecked();
                    GameSettings.showDictionaryChanges = showDictionaryChanges;
                    GameSettings.savePreferenceBoolean("SHOW_DICTIONARY_CHANGES", showDictionaryChanges);
                    break;
                } else {
                    break;
                }
            case 17:
                dialog.dismiss();
                // Only code 17 logs an analytics event; codes 18 and 19 just dismiss.
                Game.analytics.logEvent("bonus_close");
                break;
            case 18:
                dialog.dismiss();
                break;
            case 19:
                dialog.dismiss();
                break;
            case 23:
                if (which == -1) {
                    Game.purchaseManager.purchase("sku_10_hints");
                }
                break;
            case 20:
            case 21:
            case 22:
                return;
            case 25:
                // The screen change depends on the auto-exit setting, but the event is logged
                // either way; control then falls into case 24 and returns.
                if (GameSettings.autoExitAfterGame) {
                    Game.gameScreen.showScreen(4);
                }
                Game.logEvent(1, "\u041e\u043d\u043b\u0430\u0439\u043d", "\u041f\u0440\u043e\u0442\u0438\u0432\u043d\u0438\u043a \u0432\u044b\u0448\u0435\u043b \u0438\u0437 \u0438\u0433\u0440\u044b: ", "\u0418\u0433\u0440\u0430");
            case 24:
                return;
            case 26:
                if (GameSettings.autoExitAfterGame) {
                    Game.gameScreen.showScreen(4);
                }
                break;
            case 27:
                // The acknowledgement is sent only when a session exists, and it is sent before
                // the optional screen change.
                if (Game.session != null) {
                    Game.session.sendAck();
                }
                if (GameSettings.autoExitAfterGame) {
                    Game.gameScreen.showScreen(4);
                }
                break;
            case 28:
                Game.gameScreen.showScreen(4);
                break;
            default:
                // Preferences are backed up before switching to screen 4; case 28 switches to the
                // same screen without the backup.
                GameSettings.backupPreferences(Game.instance);
                Game.gameScreen.showScreen(4);
                break;
        }
    }
}
