package ai.solver;

import android.text.TextUtils;

import com.obnevo.cyviza.Game;

import functions.Callback2;

import app.ui2.Dictionary;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Kind 0 parses a JSON list of chat messages. Any other kind passes the string to game.onWordInfo.
 */
public final class MessageHandler implements Callback2 {
    public final int kind;
    public final GameScreen game;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                int i;
                i = 0;
                ArrayList<HashMap> arrayList = (ArrayList<HashMap>) Dictionary.parseJsonList((String) obj);
                for (HashMap hashMap : arrayList) {
                    String message = hashMap.getOrDefault("message", "").toString();
                    String sender = hashMap.getOrDefault("from", "").toString();
                    // A missing time defaults to now and a missing received defaults to 0. The
                    // casts expect the parser to return Long and Integer.
                    long longValue = (Long) hashMap.getOrDefault("time", Long.valueOf(System.currentTimeMillis()));
                    int intValue = (Integer) hashMap.getOrDefault("received", 0);
                    // Every message with received 0 counts as new, even one with empty text that
                    // is skipped below.
                    if (intValue == 0) {
                        i++;
                    }
                    if (!TextUtils.isEmpty(message)) {
                        // Messages from the own login are attributed to the own nickname. All
                        // others are attributed to the current opponent.
                        if (Game.getLogin("").equals(sender)) {
                            GameScreen.addMessage(intValue, longValue, message, sender, Game.getDisplayName(""));
                        } else {
                            GameScreen.addMessage(intValue, longValue, message, GameScreen.opponentLogin, GameScreen.opponentName);
                        }
                    }
                }
                // The chat view is recomposed on the UI thread only when at least one new message
                // arrived.
                if (i > 0) {
                    Game.instance.runOnUiThread(new ButtonAnimation(game.chatButton, 1));
                    return;
                }
                return;
            default:
                game.onWordInfo((String) obj);
        }
    }
    public MessageHandler(GameScreen gameScreen, int i) {
        this.kind = i;
        this.game = gameScreen;
    }

}
