package game.ui;

import android.text.TextUtils;

import java.util.ArrayList;

import ai.solver.MainMenuScreen;
import app.dictionary.ui.ListCallback;
import app.ui2.GameButton;
import functions.ActionHandler;
import functions.Callback2;

/**
 * Results the main menu waits for. Kind 0 takes the server's count of direct games waiting for
 * this player's turn (contract button), kind 1 the suggested words to vote on (multiplayer button
 * of state 0, which leads to the vote buttons), kind 3 the daily stats answer (online button); each
 * shows its count as the button's badge. Kind 2 is the completion after the rules popup and starts
 * the game against the computer.
 */
public final class GameCounterCallback implements Callback2, ActionHandler, ListCallback {
    public final MainMenuScreen screen;
    public final int kind;

    public GameCounterCallback(MainMenuScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // The answers are plain numbers; anything else counts as none.
        String answer = String.valueOf(value).trim();
        int count = !TextUtils.isEmpty(answer) && TextUtils.isDigitsOnly(answer) ? Integer.parseInt(answer) : 0;
        setBadge(kind == 0 ? screen.contractButton : screen.onlineButton, count);
    }

    @Override
    public void run() {
        MainMenuScreen.startNewGame();
    }

    @Override
    public void onItemsSelected(ArrayList icons) {
        setBadge(screen.multiplayerButton, icons == null ? 0 : icons.size());
    }

    private void setBadge(GameButton button, int count) {
        // The buttons exist once the menu's resources are loaded.
        if (button != null) {
            button.badgeCount = count;
            screen.dirty = true;
        }
    }
}
