package ai.solver;

import static ai.solver.MenuBoardTest.idleUntil;
import static ai.solver.MenuBoardTest.menu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;
import com.obnevo.cyviza.SettingsActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.dictionary.ui.TwoPlayerState;
import app.ui2.GameButton;

/** The main menu's own buttons, tapped on the game's surface: its sub-menus, settings, exit, resume and info alerts. */
@RunWith(RobolectricTestRunner.class)
public class MenuActionsTest {
    @After
    public void leaveBoard() {
        MenuBoardTest.stopBoard();
    }

    @Test
    public void subMenusOpenAndTheirBackButtonsReturn() throws InterruptedException {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            Game game = controller.get();
            MainMenuScreen menu = menu(game);
            Game.preferences.edit().putString("user", "lena").commit();
            tap(game, menu.newGameButton);
            assertEquals(1, menu.menuState);
            // The online games (8), the agreed games (15) and back (19).
            tap(game, menu.personalDictButton);
            assertShown(menu, 2, menu.contractButton, menu.rankGameButton);
            tap(game, menu.contractButton);
            assertShown(menu, 3, menu.infoButton, menu.timeInfoButton);
            tap(game, menu.contractBackButton);
            assertShown(menu, 2, menu.extrasButton);
            // The extras (17) and back (23).
            tap(game, menu.extrasButton);
            assertShown(menu, 4, menu.updateButton, menu.refreshButton, menu.syncButton);
            tap(game, menu.extrasBackButton);
            assertEquals(2, menu.menuState);
            // Back (14) to the games, back (10) to the first menu.
            tap(game, menu.onlineBackButton);
            assertShown(menu, 1, menu.dictionaryButton);
            tap(game, menu.exitButton);
            assertShown(menu, 0, menu.newGameButton);
        }
    }

    @Test
    public void shopButtonOpensSettingsAndExitButtonClosesTheGame() throws InterruptedException {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            Game game = controller.get();
            MainMenuScreen menu = menu(game);
            tap(game, menu.shopButton);
            Intent next = shadowOf(game).getNextStartedActivity();
            assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
            assertFalse(game.isFinishing());
            tap(game, menu.onlineButton);
            assertTrue(game.isFinishing());
        }
    }

    @Test
    public void resumeButtonBringsBackTheGameLeftForTheMenu() throws InterruptedException {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            Game game = controller.get();
            GameScreen board = MenuBoardTest.toBoard(game);
            GameScreen resumed = layLeaveAndResume(game, board);
            assertEquals(0, GameScreen.gameMode);
            assertEquals(board.playerScore, resumed.playerScore);
            assertEquals(board.totalScore, resumed.totalScore);
            assertEquals(7, resumed.playerTiles.size());
        }
    }

    @Test
    public void resumeButtonBringsBackAGameOfTwoPlayers() throws InterruptedException {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            Game game = controller.get();
            menu(game).onResult(7);
            idleUntil(() -> TwoPlayerState.dialog != null && TwoPlayerState.dialog.isShowing());
            TwoPlayerState.player1Input.setText("Аня");
            TwoPlayerState.player2Input.setText("Боря");
            TwoPlayerState.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idleUntil(() -> Game.gameScreen.currentScreen.engine instanceof GameScreen
                    && ((GameScreen) Game.gameScreen.currentScreen.engine).otherTiles.size() == 7);
            GameScreen board = (GameScreen) Game.gameScreen.currentScreen.engine;
            GameScreen resumed = layLeaveAndResume(game, board);
            // The second player has the board: the first player's КОТ scored 10.
            assertEquals(1, GameScreen.gameMode);
            assertEquals(10, resumed.totalScore);
            assertEquals(0, resumed.playerScore);
            assertEquals(7, resumed.otherTiles.size());
        }
    }

    /** КОТ laid over the centre and its turn over; the back key's Yes leaves for the menu, whose resume button opens the board again. */
    private static GameScreen layLeaveAndResume(Game game, GameScreen board) throws InterruptedException {
        idleUntil(() -> board.playerTiles.stream().noneMatch(tile -> ((Tile) tile).moving));
        for (int i = 0; i < 3; i++) {
            Tile tile = (Tile) board.playerTiles.get(i);
            tile.letter = "КОТ".charAt(i);
            MenuBoardTest.drag(tile, 7, 6 + i);
        }
        assertEquals(null, GameScreen.submitTurn(board));
        idleUntil(() -> !GameScreen.aiRunning && !GameScreen.aiTurn && GameScreen.turnHistory.size() > (GameScreen.gameMode == 0 ? 1 : 0));
        game.onBackPressed();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(2131362151).performClick();
        idleUntil(() -> Game.gameScreen.currentScreen.engine instanceof MainMenuScreen
                && inScene((MainMenuScreen) Game.gameScreen.currentScreen.engine, ((MainMenuScreen) Game.gameScreen.currentScreen.engine).resumeButton));
        tap(game, ((MainMenuScreen) Game.gameScreen.currentScreen.engine).resumeButton);
        idleUntil(() -> Game.gameScreen.currentScreen.engine instanceof GameScreen && Game.gameScreen.currentScreen.engine != board);
        GameScreen resumed = (GameScreen) Game.gameScreen.currentScreen.engine;
        assertEquals("КОТ", "" + resumed.grid[7][6] + resumed.grid[7][7] + resumed.grid[7][8]);
        return resumed;
    }

    @Test
    public void agreedGamesTimeButtonAndUpdateButtonShowTheirAlerts() throws InterruptedException {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            Game game = controller.get();
            MainMenuScreen menu = menu(game);
            menu.onResult(21);
            assertTrue(alertTexts().startsWith(game.getString(R.string.menu_league_title) + "\n" + game.getString(R.string.menu4_info_text2) + "\n"));
            menu.onResult(24);
            assertTrue(alertTexts().startsWith(game.getString(R.string.menu_league_closed) + "\n"));
        }
    }

    @Test
    public void refreshButtonOffersTheOnlineButtonsOnceThePlayerSignedIn() throws InterruptedException {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            Game game = controller.get();
            MainMenuScreen menu = menu(game);
            menu.onResult(8);
            menu.onResult(17);
            assertTrue(menu.syncButton.disabled);
            Game.preferences.edit().putString("user", "lena").commit();
            tap(game, menu.refreshButton);
            assertFalse(menu.syncButton.disabled);
        }
    }

    /** A finger on the middle of the button on the game's surface; a press follows the last after 100 ms. */
    private static void tap(Game game, GameButton button) throws InterruptedException {
        Thread.sleep(120);
        shadowOf(Looper.getMainLooper()).idle();
        float x = button.x + button.getWidth() / 2, y = button.y + button.getHeight() / 2;
        MenuBoardTest.touch(game, MotionEvent.ACTION_DOWN, x, y);
        MenuBoardTest.touch(game, MotionEvent.ACTION_UP, x, y);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean inScene(MainMenuScreen menu, Object button) {
        return Arrays.asList(menu.scene.children).contains(button);
    }

    private static void assertShown(MainMenuScreen menu, int state, GameButton... buttons) {
        assertEquals(state, menu.menuState);
        for (GameButton button : buttons) assertTrue(inScene(menu, button));
    }

    /** The texts of the alert that shows; it is closed with its OK. */
    private static String alertTexts() throws InterruptedException {
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String texts = MenuBoardTest.texts(dialog.getWindow().getDecorView());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return texts;
    }
}
