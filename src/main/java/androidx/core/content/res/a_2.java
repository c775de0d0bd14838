package androidx.core.content.res;

import ai.solver.MainMenuScreen;
import app.ui2.GameButton;
import app.ui2.GameScreen;
import com.obnevo.cyviza.dictionary.WordListActivity;
import game.ui.InviteDialogs;

import java.util.List;

/**
 * Runnable whose kind picks the work. 5: queues a command on the game's root scene (target) under
 * its lock; the next update carries it out. 10: shows game list rows in the invitations dialog.
 * 11: the dictionary sub-menu's vote button for group value (1: new words, 2: removals) shows
 * how many suggested words wait in that vote.
 */
public final class a_2 implements Runnable {
    public final Object target;
    public final int value;
    public final int kind;

    public a_2(Object target, int value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                GameScreen screen = (GameScreen) target;
                synchronized (screen.lock) {
                    screen.state = value;
                }
                return;
            }
            case 10:
                // The rows app.cyviza.ui.GameListCallback built from the server's game list go to
                // the invitations dialog's list while it is open.
                if (InviteDialogs.inviteDialog != null) {
                    InviteDialogs.inviteDialog.setItems((List) target);
                }
                return;
            case 11: {
                MainMenuScreen menu = (MainMenuScreen) target;
                GameButton button = value == 1 ? menu.inviteButton : menu.rankingButton;
                WordListActivity.loadWords(words -> {
                    if (button != null) {
                        button.setBadgeCount(words.size());
                        menu.dirty = true;
                    }
                }, value, true);
                return;
            }
            default:
                throw new IllegalArgumentException("a_2 kind " + kind);
        }
    }
}
