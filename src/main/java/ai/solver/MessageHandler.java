/*
 * Consumer of asynchronous results, chosen by `kind`. Kind 0 parses a JSON string of chat entries
 * and adds each non-empty message to `GameScreen`, attributed to the player or to the opponent. If
 * any entry is unread, it animates the chat button. Any other kind passes the string to
 * `game.onWordInfo`, which is how `GameTask` kind 1 receives word lookups.
 */
package ai.solver;

import android.text.TextUtils;

import com.obnevo.cyviza.Game;

import functions.Callback2;

import app.ui2.Dictionary;

import java.util.ArrayList;
import java.util.HashMap;

public final class MessageHandler implements Callback2 {
    public final int kind;
    public final GameScreen game;

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                int newCount;
                newCount = 0;
                ArrayList<HashMap> messages = (ArrayList<HashMap>) Dictionary.parseJsonList((String) value);
                for (HashMap entry : messages) {
                    String message = entry.getOrDefault("message", "").toString();
                    String sender = entry.getOrDefault("from", "").toString();
                    // A missing time defaults to now and a missing "received" defaults to 0, so
                    // entries without the flag count as new. The casts require the parsed values
                    // to be `Long` and `Integer`.
                    long time = (Long) entry.getOrDefault("time", Long.valueOf(System.currentTimeMillis()));
                    int received = (Integer) entry.getOrDefault("received", 0);
                    if (received == 0) {
                        newCount++;
                    }
                    if (!TextUtils.isEmpty(message)) {
                        // A sender equal to the player's login is shown under the player's display
                        // name. Any other sender is shown under the current opponent's login and
                        // name, not its own.
                        if (Game.getLogin("").equals(sender)) {
                            GameScreen.addMessage(received, time, message, sender, Game.getDisplayName(""));
                        } else {
                            GameScreen.addMessage(received, time, message, GameScreen.opponentLogin, GameScreen.opponentName);
                        }
                    }
                }
                if (newCount > 0) {
                    // The animation is posted to the UI thread once, however many new messages
                    // arrived.
                    Game.instance.runOnUiThread(new ButtonAnimation(game.chatButton, 1));
                    return;
                }
                return;
            default:
                game.onWordInfo((String) value);
        }
    }
    public MessageHandler(GameScreen gameScreen, int i) {
        this.kind = i;
        this.game = gameScreen;
    }

}
