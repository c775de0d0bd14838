package com.obnevo.cyviza.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ai.solver.MainMenuScreen;
import app.dictionary.ui.ItemViewHolder2;
import app.dictionary.ui.WordEntry;
import app.ui2.Dictionary;
import app.ui2.GameSettings;
import gameserver.GameServer;
import gameserver.Rights;
import testutil.StandInServer;
import testutil.Waits;

/** The dictionary menu counts the words waiting in its votes; its vote on new words lists the words suggested on the game server and sends the player's own. */
@RunWith(RobolectricTestRunner.class)
public class WordVoteTest {
    @Test
    public void voteScreenListsServerWordsAndSendsASuggestion() throws Exception {
        GameSettings.vibroOnStart = true;
        try (ActivityController<Game> game = Robolectric.buildActivity(Game.class).setup()) {
            // The game server stand-in on localhost, as ProfileScreensTest starts it.
            Waits.idleUntil(100, 50, 20, () -> !GameSettings.vibroOnStart);
            GameServer server = StandInServer.start();
            Game.tcpClient = null;
            GameSettings.vibroOnStart = true;
            String host = "127.0.0.1:" + server.getPort();
            Dictionary.setServers("http://" + host, host, host, "");
            // Both players have accounts; another player suggested a word, this player is signed in.
            for (String login : new String[]{"anya", "bob"})
                Dictionary.httpRequest(new String[]{"action", "login", "pass"}, new String[]{"get_start_info2", login, "p" + login.charAt(0)}, Dictionary.httpServerUrl, 5000, 0);
            Dictionary.suggestWord(1, "квазар", "яркое ядро галактики", "bob", "pb");
            PreferenceManager.getDefaultSharedPreferences(game.get()).edit().putString("user", "anya").putString("pass", "pa").commit();
            // She is a moderator: the start info's rights (bit 0) show the vote rows' actions.
            Rights.grant(server, "anya", 1);
            Dictionary.syncStartInfo();

            game.get().mGLSurfaceView.layout(0, 0, 720, 1280);
            Waits.idleUntil(100, 100, 20, () -> Game.gameScreen.currentScreen.engine instanceof MainMenuScreen);
            // The dictionary sub-menu counts the words waiting in each vote on its buttons.
            MainMenuScreen menu = (MainMenuScreen) Game.gameScreen.currentScreen.engine;
            menu.onResult(40);
            Waits.idleUntil(100, 50, 20, () -> menu.inviteButton.badgeCount == 1);
            assertEquals(1, menu.inviteButton.badgeCount);
            menu.onResult(42);
            Intent intent = shadowOf(game.get()).getNextStartedActivity();
            try (ActivityController<WordListActivity> vote = Robolectric.buildActivity(WordListActivity.class, intent).setup()) {
                WordListActivity screen = vote.get();
                Waits.idleUntil(100, 50, 20, () -> row(screen, "КВАЗАР") >= 0);
                screen.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
                screen.recyclerView.layout(0, 0, 720, 1280);
                ItemViewHolder2 holder = (ItemViewHolder2) screen.recyclerView.findViewHolderForAdapterPosition(row(screen, "КВАЗАР"));
                assertEquals("КВАЗАР", holder.nameView.getText().toString());
                assertEquals("яркое ядро галактики", holder.descriptionView.getText().toString());

                // Her edit button sends the word's new description; the server keeps it for the word's meaning.
                holder.primaryButton.performClick();
                Dialog edit = ShadowDialog.getLatestDialog();
                ((EditText) edit.findViewById(2131364051)).setText("далёкий квазизвёздный объект");
                edit.findViewById(R.id.show_dialog_positive).performClick();
                Waits.idleUntil(100, 50, 20, () -> holder.descriptionView.getText().toString().startsWith("далёкий"));
                assertTrue(Dictionary.getDefinitions(new java.util.ArrayList<>(java.util.List.of("квазар"))).contains("далёкий квазизвёздный объект"));

                // The player suggests a word: it reaches the server and comes back in the list.
                screen.findViewById(R.id.vote_suggest).performClick();
                Dialog dialog = ShadowDialog.getLatestDialog();
                ((EditText) dialog.findViewById(R.id.suggest_word)).setText("пульсар");
                ((EditText) dialog.findViewById(R.id.suggest_description)).setText("быстро вращающаяся звезда");
                dialog.findViewById(R.id.suggest_send).performClick();
                Waits.idleUntil(100, 50, 20, () -> row(screen, "ПУЛЬСАР") >= 0);
                WordEntry mine = (WordEntry) screen.items.get(row(screen, "ПУЛЬСАР"));
                assertEquals("быстро вращающаяся звезда", mine.translation);
                assertEquals("anya", mine.comment);
            }
            server.close();
        }
    }

    private static int row(WordListActivity screen, String word) {
        Object[] items = screen.items.toArray();
        for (int i = 0; i < items.length; i++)
            if (word.equals(((WordEntry) items[i]).word)) return i;
        return -1;
    }
}
