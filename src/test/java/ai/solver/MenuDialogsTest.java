package ai.solver;

import static ai.solver.MenuBoardTest.idleUntil;
import static ai.solver.MenuBoardTest.menu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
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

import app.dictionary.ui.DialogHolder;
import app.inappmessaging.builders.Bound;
import app.ui2.Dictionary;
import game.ui.InviteDialogs;

/** The main menu's dialogs: questions, word of the day, records, invitations, the info alerts and sharing the game. */
@RunWith(RobolectricTestRunner.class)
public class MenuDialogsTest {
    @Test
    public void questionsButtonShowsPanelsThatOpenOnTheirRow() throws Exception {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            Game game = controller.get();
            MainMenuScreen menu = menu(game);
            menu.onResult(5);
            AlertDialog dialog = latestAlert();
            assertTrue(MenuBoardTest.texts(dialog.getWindow().getDecorView()).contains(game.getString(R.string.menu4_question) + "\n"));
            // The answer shows once its question's row is tapped.
            View answer = dialog.findViewById(R.id.menu4_panel_content);
            assertEquals(View.GONE, answer.getVisibility());
            dialog.findViewById(R.id.menu4_expand_button).performClick();
            assertEquals(View.VISIBLE, answer.getVisibility());
            assertEquals(game.getString(R.string.menu4_answer), ((TextView) answer.findViewById(R.id.textView)).getText().toString());
            assertEquals(game.getString(R.string.close), dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void wordOfTheDayShowsOnceUntilItsButtonClosesIt() throws Exception {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            MainMenuScreen menu = menu(controller.get());
            menu.onResult(33);
            idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.wotd_word) != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            String word = ((TextView) dialog.findViewById(R.id.wotd_word)).getText().toString();
            assertEquals(7, word.length());
            assertTrue(Dictionary.isWordAllowed(word, false));
            // A second tap while it shows opens no other.
            menu.onResult(33);
            shadowOf(Looper.getMainLooper()).idle();
            assertSame(dialog, ShadowDialog.getLatestDialog());
            dialog.findViewById(R.id.ba).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            assertFalse(Bound.showing);
        }
    }

    @Test
    public void recordsShowThePlayersRecordFromTheServer() throws Exception {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            MainMenuScreen menu = MenuServerActionsTest.signedInMenu(controller.get(), "vera");
            // The game sends vera's costliest word; it is the server's best of its kind.
            int[] best = Dictionary.getWordRecord("4,25,КОТ<|>");
            assertEquals(1, best.length);
            assertEquals(4, best[0]);
            menu.onResult(32111);
            idleUntil(() -> DialogHolder.dialog != null && DialogHolder.dialog.isShowing()
                    && DialogHolder.owner.visibleItems.size() == 1 && DialogHolder.dialog.findViewById(R.id.RecyclerView2) != null
                    && ((android.view.ViewGroup) DialogHolder.dialog.findViewById(R.id.RecyclerView2)).getChildCount() == 1);
            android.view.ViewGroup list = DialogHolder.dialog.findViewById(R.id.RecyclerView2);
            assertEquals("ДОРОГОЕ СЛОВО\nОчков за одно слово\n", MenuBoardTest.texts(list));
            // The header opens its rows: vera first, the word and 25 points.
            list.getChildAt(0).performClick();
            idleUntil(() -> list.getChildCount() == 2);
            String row = MenuBoardTest.texts(list.getChildAt(1));
            assertTrue(row, row.startsWith("#1  vera\nКОТ   ["));
            assertTrue(row, row.endsWith("25\n"));
            DialogHolder.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(DialogHolder.dialog.isShowing());
        }
    }

    @Test
    public void invitationsButtonListsThePlayersGames() throws Exception {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            Game game = controller.get();
            MainMenuScreen menu = MenuServerActionsTest.signedInMenu(game, "gleb");
            menu.onResult(34);
            idleUntil(() -> InviteDialogs.currentDialog != null && InviteDialogs.currentDialog.isShowing()
                    && ((android.view.ViewGroup) InviteDialogs.currentDialog.findViewById(R.id.RecyclerView2)).getChildCount() > 0);
            String shown = MenuBoardTest.texts(InviteDialogs.currentDialog.findViewById(R.id.RecyclerView2));
            assertTrue(shown, shown.startsWith(game.getString(R.string.title_games) + "\n" + game.getString(R.string.hint_direct_games) + "\n"));
            assertTrue(shown, shown.contains(game.getString(R.string.title_recent_games) + "\n"));
            InviteDialogs.currentDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(InviteDialogs.currentDialog.isShowing());
            InviteDialogs.inviteDialog.refreshTimer.cancel();
        }
    }

    @Test
    public void infoButtonShowsItsAlert() throws Exception {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            Game game = controller.get();
            menu(game).onResult(20);
            AlertDialog dialog = latestAlert();
            String shown = MenuBoardTest.texts(dialog.getWindow().getDecorView());
            assertTrue(shown, shown.contains(game.getString(R.string.menu4_info_title) + "\n"));
            assertTrue(shown, shown.contains(game.getString(R.string.menu4_info_text) + "\n"));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void shareButtonFirstExplainsThenOffersTheInviteText() throws Exception {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            Game game = controller.get();
            MainMenuScreen menu = MenuServerActionsTest.signedInMenu(game, "olga");
            menu.onResult(47);
            idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.show_dialog_positive) != null);
            Dialog hint = ShadowDialog.getLatestDialog();
            assertTrue(MenuBoardTest.texts(hint.getWindow().getDecorView()).contains(game.getString(R.string.hint_about_share_link) + "\n"));
            // Its OK opens the share chooser with the player's invite.
            hint.findViewById(R.id.show_dialog_positive).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(hint.isShowing());
            Intent chooser = shadowOf(game).getNextStartedActivity();
            assertNotNull(chooser);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            assertEquals(String.format(game.getString(R.string.my_dictionary), "olga"), share.getStringExtra(Intent.EXTRA_SUBJECT));
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("/app/invite.html?info="));
        }
    }

    private static AlertDialog latestAlert() throws InterruptedException {
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
