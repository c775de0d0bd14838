package com.obnevo.cyviza.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ai.solver.DialogHelper;
import ai.solver.MainMenuScreen;
import app.dictionary.ui.StatViewHolder;
import app.dictionary.ui.WordEntry;
import app.ui2.Dictionary;
import app.ui2.GameSettings;
import gameserver.GameServer;
import testutil.StandInServer;
import testutil.Waits;

/** The menu's word history lists the word the player suggested to the vote, shows its description, and excludes it from his dictionary. */
@RunWith(RobolectricTestRunner.class)
public class WordHistoryTest {
    @Test
    public void suggestedWordIsListedAndCanBeExcluded() throws Exception {
        GameSettings.vibroOnStart = true;
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            Game game = controller.get();
            game.mGLSurfaceView.layout(0, 0, 720, 1280);
            Waits.idleUntil(50, 100, 20, () -> Game.gameScreen.currentScreen.engine instanceof MainMenuScreen && Dictionary.dictReady);
            // The game server stand-in on localhost, after the start-up thread has set the game's transport.
            Waits.idleUntil(100, 50, 20, () -> !GameSettings.vibroOnStart);
            GameServer server = StandInServer.start();
            Game.tcpClient = null;
            GameSettings.vibroOnStart = true;
            String host = "127.0.0.1:" + server.getPort();
            Dictionary.setServers("http://" + host, host, host, "");
            Dictionary.httpRequest(new String[]{"action", "login", "pass"}, new String[]{"get_start_info2", "anya", "pa"}, Dictionary.httpServerUrl, 5000, 0);
            PreferenceManager.getDefaultSharedPreferences(game).edit().putString("user", "anya").putString("pass", "pa").putString("username", "anya").apply();

            // The player has suggested removing a word (the vote screen's send, which WordVoteTest covers).
            Dictionary.suggestWord(2, "кот", "Не существительное", "anya", "pa");
            MainMenuScreen menu = (MainMenuScreen) Game.gameScreen.currentScreen.engine;
            menu.onResult(40);

            // The history the menu opens lists it among the player's own suggestions, once its loader is done.
            menu.onResult(44);
            WordHistoryList history = Robolectric.buildActivity(WordHistoryList.class, shadowOf(game).getNextStartedActivity()).setup().get();
            Waits.idleUntil(100, 50, 20, () -> !DialogHelper.waitDialog.isShowing());
            int row = history.adapter.items.indexOf(new WordEntry("КОТ", 0, 0L));
            assertEquals(history.getString(R.string.local_unapprove), ((WordEntry) history.adapter.items.get(row - 1)).word);
            StatViewHolder holder = holderAt(history, row);
            assertEquals("КОТ", holder.nameView.getText().toString());
            assertEquals("Автор: anya", holder.descriptionView.getText().toString());

            // Below them the cloud part lists the server's vote history: the word, unopposed, under approved, with its author and day.
            assertEquals(history.getString(R.string.cloud_approve), ((WordEntry) history.adapter.items.get(row + 1)).word);
            StatViewHolder cloud = holderAt(history, row + 2);
            assertEquals("КОТ", cloud.nameView.getText().toString());
            assertEquals("Автор: anya", cloud.descriptionView.getText().toString());
            assertEquals("[" + new java.text.SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date()) + "]", cloud.timeView.getText().toString());

            // Its dialog's exclude button takes the word out of the game's dictionary; the row shows it excluded.
            holder.clickArea.performClick();
            // The dialog opens with the description the word was suggested with, from the game server.
            TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.show_dialog_message);
            assertTrue(message.getText().toString(), message.getText().toString().startsWith("КОТ:\nНе существительное\n"));
            TextView exclude = ShadowDialog.getLatestDialog().findViewById(R.id.show_dialog_neutral);
            assertEquals(history.getString(R.string.word_exclude_button), exclude.getText().toString());
            exclude.performClick();
            assertTrue(Dictionary.isExcluded("КОТ"));
            assertFalse(Dictionary.isWordAllowed("КОТ", false));
            assertEquals(history.getColor(R.color.history_word_excluded), holderAt(history, row).nameView.getCurrentTextColor());
        }
    }

    private static StatViewHolder holderAt(WordHistoryList history, int row) {
        shadowOf(Looper.getMainLooper()).idle();
        history.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        history.recyclerView.layout(0, 0, 720, 1280);
        return (StatViewHolder) history.recyclerView.findViewHolderForAdapterPosition(row);
    }
}
