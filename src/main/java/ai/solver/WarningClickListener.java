/*
 * Reacts to a dialog press according to actionType: 0 opens screen 4, 1 reloads settings and opens
 * it only for the positive button, 2 does both whatever was pressed, 3 saves
 * show_difficulty_warning_1 and starts a new game, 4 buys 10 gems on positive or 100 on neutral, 5
 * passes the press to o90.b and any other value to o90.a.
 */
package ai.solver;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.obnevo.cyviza.Game;

import app.ui2.GameSettings;

import yads.o90;

public final class WarningClickListener implements DialogInterface.OnClickListener {

    public final int actionType;

    /**
     * Fixes actionType at 3, the case that saves show_difficulty_warning_1.
     */
    public WarningClickListener(MainMenuScreen screen) {
        this.actionType = 3;
    }

    public WarningClickListener(int actionType) {
        this.actionType = actionType;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (actionType) {
            case 0: {
                Game.gameScreen.showScreen(4);
            } break;
            case 1: {
                if (which == DialogInterface.BUTTON1) {
                    // Settings are reloaded first so screen 4 opens with the values just read.
                    GameSettings.loadPreferences(Game.instance);
                    Game.gameScreen.showScreen(4);
                }
            } break;
            case 2: {
                GameSettings.loadPreferences(Game.instance);
                Game.gameScreen.showScreen(4);
            } break;
            case 3: {
                SharedPreferences.Editor edit = Game.preferences.edit();
                edit.putBoolean("show_difficulty_warning_1", true);
                edit.commit();
                MainMenuScreen.startNewGame();
            } break;
            case 4: {
                if (which == DialogInterface.BUTTON1) {
                    Game.purchaseManager.purchase("sku_10_gems");
                } else if (which == DialogInterface.BUTTON3) {
                    Game.purchaseManager.purchase("sku_100_gems");
                }
            } break;
            case 5: {
                o90.b(dialog, which);
            } break;
            default: {
                o90.a(dialog, which);
            } break;
        }

    }
}
