package com.obnevo.cyviza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import ai.solver.GameScreen;
import ai.solver.MainMenuScreen;
import ai.solver.MenuBoardTest;
import app.ui2.Dictionary;
import app.ui2.GameSettings;
import gameserver.GameServer;
import testutil.StandInServer;
import testutil.Waits;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The ladder profile's actions on the game server stand-in: the own status, a vote on another player, a challenge. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActionsTest {
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    private GameServer server;

    @After
    public void stop() throws Exception {
        // The board's clock stops and the stand-in closes.
        MenuBoardTest.stopBoard();
        if (server != null) server.close();
    }

    @Test
    public void statusDialogSetsTheOwnStatus() throws Exception {
        try (ActivityController<Game> game = Robolectric.buildActivity(Game.class).setup();
             ActivityScenario<UserProfileActivity> profile = openProfile(game.get(), "anya")) {
            // On the ladder the player is "Playing"; the status dialog's "Busy" makes him busy.
            compose.waitUntilAtLeastOneExists(FiltersKt.hasText("Playing", false, false), 10000);
            ActionsKt.performClick(compose.onNode(FiltersKt.hasText("Sell me", false, false), false));
            compose.waitUntilAtLeastOneExists(FiltersKt.hasText("Away", false, false), 10000);
            ActionsKt.performClick(compose.onNode(FiltersKt.hasText("Busy", false, false), false));
            compose.waitUntilDoesNotExist(FiltersKt.hasText("Away", false, false), 10000);
            compose.waitUntilExactlyOneExists(FiltersKt.hasText("Busy", false, false), 10000);
        }
    }

    @Test
    public void voteOnAnotherPlayerRaisesHisSocialScore() throws Exception {
        try (ActivityController<Game> game = Robolectric.buildActivity(Game.class).setup()) {
            try (ActivityScenario<UserProfileActivity> profile = openProfile(game.get(), "bob")) {
                compose.waitUntilAtLeastOneExists(FiltersKt.hasText("Challenge", false, false), 10000);
                assertEquals(0, compose.onAllNodes(FiltersKt.hasText("1", false, false), false).fetchSemanticsNodes(true, "").size());
                // The first of the two vote buttons asks for a note; its OK sends the vote up.
                ActionsKt.performClick(compose.onAllNodes(FiltersKt.hasClickAction(), false).get(0));
                Waits.idleUntil(300, 50, 20, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
                Dialog dialog = ShadowDialog.getLatestDialog();
                ((EditText) dialog.findViewById(R.id.text_input_edit)).setText("good game");
                dialog.findViewById(R.id.show_dialog_positive).performClick();
                Waits.idleUntil(300, 50, 20, () -> app.cyviza.data.UserLoader.loadUser("bob").getSocial() == 1);
                assertEquals(1, app.cyviza.data.UserLoader.loadUser("bob").getSocial());
            }
            // Opened again, bob's profile shows the social score the vote gave him.
            try (ActivityScenario<UserProfileActivity> profile = ActivityScenario.launch(profileOf("bob"))) {
                compose.waitUntilAtLeastOneExists(FiltersKt.hasText("Challenge", false, false), 10000);
                compose.waitUntilExactlyOneExists(FiltersKt.hasText("1", false, false), 10000);
            }
        }
    }

    @Test
    public void challengeStartsALadderGameOnTheBoard() throws Exception {
        try (ActivityController<Game> game = Robolectric.buildActivity(Game.class).setup();
             ActivityScenario<UserProfileActivity> profile = openProfile(game.get(), "bob")) {
            int gameType = GameScreen.gameType;
            compose.waitUntilAtLeastOneExists(FiltersKt.hasText("Challenge", false, false), 10000);
            ActionsKt.performClick(compose.onNode(FiltersKt.hasText("Challenge", false, false), false));
            Waits.idleUntil(300, 50, 20, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().findViewById(R.id.show_dialog_positive).performClick();
            // The profile closes and the board comes up, its game type as it was.
            Waits.idleUntil(300, 50, 20, () -> UserProfileActivity.Companion.getInstance().get().isFinishing()
                    && Game.gameScreen.currentScreen.engine instanceof GameScreen);
            String seen = ShadowDialog.getLatestDialog().isShowing() ? MenuBoardTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()) : "";
            assertTrue(seen, UserProfileActivity.Companion.getInstance().get().isFinishing());
            assertTrue(seen + Game.gameScreen.currentScreen.engine, Game.gameScreen.currentScreen.engine instanceof GameScreen);
            assertEquals(gameType, GameScreen.gameType);
        }
    }

    /** The game on its menu, anya and bob on the stand-in's ladder, anya signed in; the profile of login opened. */
    private ActivityScenario<UserProfileActivity> openProfile(Game game, String login) throws Exception {
        game.mGLSurfaceView.layout(0, 0, 720, 1280);
        Waits.idleUntil(300, 50, 20, () -> Game.gameScreen.currentScreen.engine instanceof MainMenuScreen && Dictionary.dictReady);
        // The start-up thread sets the TCP transport from its config (off); the stand-in's comes after it.
        Waits.idleUntil(300, 50, 20, () -> !GameSettings.vibroOnStart);
        server = StandInServer.start();
        StandInServer.connect(server);
        for (String player : new String[]{"anya", "bob"})
            Dictionary.httpRequest(new String[]{"action", "login", "pass"}, new String[]{"ladderRegister", player, "p" + player.charAt(0)}, Dictionary.httpServerUrl, 5000, 0);
        Game.preferences.edit().putString("user", "anya").putString("pass", "pa").commit();
        return ActivityScenario.launch(profileOf(login));
    }

    private static Intent profileOf(String login) {
        return new Intent(ApplicationProvider.getApplicationContext(), UserProfileActivity.class).putExtra("user", login);
    }
}
