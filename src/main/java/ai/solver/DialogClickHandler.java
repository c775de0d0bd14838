/*
 * Handles button clicks for several game dialogs, with the dialog chosen by an integer set at
 * construction. Some kinds act only on the positive button or the first list item, while others
 * act on any click. Kinds 1 through 5 share a final step that moves the game to screen 4 when the
 * auto-exit setting is on.
 */
package ai.solver;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.device.SessionStateHolder;
import app.inappmessaging.builders.Bound;
import app.ui2.GameSettings;
import com.obnevo.cyviza.Game;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogClickHandler(int kind) {
        this.kind = kind;
    }

    private final void noOp(DialogInterface dialog, int which) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Each case returns on its own; nothing runs after the switch.
        switch (this.kind) {
            case 0:
                // Both the first list item (0) and the positive button (-1) count as agreeing.
                if (which == 0 || which == DialogInterface.BUTTON_POSITIVE) {
                    Bound.openRatingPage(Game.instance, "market://details?id=com.obnevo.cyviza");
                }
                return;
            case 1:
                SessionStateHolder session = Game.session;
                // The acknowledgement is sent only when a session exists, but the screen change
                // below happens either way.
                if (session != null) {
                    session.sendAck();
                }
                if (GameSettings.autoExitAfterGame) {
                    Game.gameScreen.showScreen(4);
                    return;
                }
                return;
            case 2:
                // Logs a data-transfer error event before acknowledging; unlike kind 1, this path
                // calls the session without a null check.
                Game.logEvent(1, "\u041e\u043d\u043b\u0430\u0439\u043d", "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0435\u0440\u0435\u0434\u0430\u0447\u0438 \u0434\u0430\u043d\u043d\u044b\u0445: ", "\u0418\u0433\u0440\u0430");
                Game.session.sendAck();
                if (GameSettings.autoExitAfterGame) {
                    Game.gameScreen.showScreen(4);
                    return;
                }
                return;
            case 3:
                // Clears the saved-game flag, committed synchronously before any screen change.
                SharedPreferences.Editor editor = GameScreen.getPrefs(null).edit();
                editor.putBoolean("saved", false);
                editor.commit();
                if (GameSettings.autoExitAfterGame) {
                    Game.gameScreen.showScreen(4);
                    return;
                }
                return;
            case 4:
                if (GameSettings.autoExitAfterGame) {
                    Game.gameScreen.showScreen(4);
                    return;
                }
                return;
            case 5:
                if (GameSettings.autoExitAfterGame) {
                    Game.gameScreen.showScreen(4);
                    return;
                }
                return;
            case 6:
                // Kind 6 ignores the click, leaving closing to the dialog itself.
                return;
            default:
                // Every other kind buys the discounted ad-removal item, but only from the positive
                // button.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Game.purchaseManager.purchase("sku_ad_remove_sale");
                    return;
                }
                return;
        }
    }
}
