package ai.solver;

import static ai.solver.MenuBoardTest.idleUntil;
import static ai.solver.MenuBoardTest.newGame;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.widget.ListView;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;
import com.obnevo.cyviza.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.ui2.BoardScene;
import testutil.Waits;

/** The settings screen's options, changed as a player does from the main menu, and what the game then does with them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsOptionsTest {
    @After
    public void leaveBoard() {
        MenuBoardTest.stopBoard();
    }

    @Test
    public void dictionaryChosenOnTheScreenJudgesTheWordsOnTheBoard() throws InterruptedException {
        try (ActivityController<Game> game = Robolectric.buildActivity(Game.class).setup()) {
            ActivityController<SettingsActivity> settings = openSettings(game);
            // The extended game dictionary, free of charge; the screen closes on the choice.
            choose(settings, "GAME_DICTIONARY", 1);
            assertTrue(settings.get().isFinishing());
            closeSettings(settings, game);
            newGame();
            // СЛОН is in the extended dictionary only.
            assertNull(submit("СЛОН", 6));
        }
    }

    @Test
    public void scrabbleRulesChosenOnTheScreenLetAWordBeLaidAgain() throws InterruptedException {
        try (ActivityController<Game> game = Robolectric.buildActivity(Game.class).setup()) {
            ActivityController<SettingsActivity> settings = openSettings(game);
            choose(settings, "GAME_TYPE", 1);
            assertFalse(settings.get().findPreference("UNRESET_BONUS").isEnabled());
            closeSettings(settings, game);
            newGame();
            // КОТ was laid before in this game; only the default rules forbid it again.
            ((GameScreen) Game.gameScreen.currentScreen.engine).wordList.add("КОТ");
            assertNull(submit("КОТ", 6));
        }
    }

    @Test
    public void unburntBonusesTickedOnTheScreenAreInTheRulesAndKeepTheCentre() throws InterruptedException {
        try (ActivityController<Game> game = Robolectric.buildActivity(Game.class).setup()) {
            ActivityController<SettingsActivity> settings = openSettings(game);
            click(settings, "UNRESET_BONUS");
            closeSettings(settings, game);
            assertTrue(newGame().contains(game.get().getString(R.string.pref_unreset_bonus) + ": \u2714"));
            // ЗАВТРАК from column 1 covers a double letter (under В) and the centre.
            int[] row = GameScreen.bonusGrid[7].clone();
            assertTrue(row[3] != 0);
            assertNull(submit("ЗАВТРАК", 1));
            assertArrayEquals(row, GameScreen.bonusGrid[7]);
        }
    }

    @Test
    public void turnTimeChosenOnTheScreenIsInTheRules() throws InterruptedException {
        try (ActivityController<Game> game = Robolectric.buildActivity(Game.class).setup()) {
            ActivityController<SettingsActivity> settings = openSettings(game);
            // One minute: the CPU's thinking stops after 60 s.
            choose(settings, "GAME_TIME", 1);
            closeSettings(settings, game);
            assertTrue(newGame().contains(game.get().getString(R.string.pref_time) + ": 60"));
        }
    }

    @Test
    public void scoreLimitChosenOnTheScreenEndsTheGameOnceReached() throws InterruptedException {
        try (ActivityController<Game> game = Robolectric.buildActivity(Game.class).setup()) {
            ActivityController<SettingsActivity> settings = openSettings(game);
            // Up to 200 points.
            choose(settings, "GAME_SCORE_LIMIT", 1);
            closeSettings(settings, game);
            newGame();
            GameScreen board = (GameScreen) Game.gameScreen.currentScreen.engine;
            board.playerScore = 195;
            assertNull(submit("КОТ", 6));
            assertTrue(GameScreen.gameFinished);
        }
    }

    @Test
    public void keepScreenOnTickedOnTheScreenKeepsTheBoardAwake() throws InterruptedException {
        try (ActivityController<Game> game = Robolectric.buildActivity(Game.class).setup()) {
            ActivityController<SettingsActivity> settings = openSettings(game);
            click(settings, "SET_AWAKE");
            closeSettings(settings, game);
            newGame();
            assertTrue(game.get().mGLSurfaceView.getKeepScreenOn());
        }
    }

    @Test
    public void soundSwitchedOffOnTheScreenSilencesTheTilesLaidOnTheBoard() throws InterruptedException {
        try (ActivityController<Game> game = Robolectric.buildActivity(Game.class).setup()) {
            ActivityController<SettingsActivity> settings = openSettings(game);
            click(settings, "USE_SOUND");
            closeSettings(settings, game);
            newGame();
            shadowOf(BoardScene.soundPool).clearPlayed();
            assertNull(submit("КОТ", 6));
            for (Thread t : Thread.getAllStackTraces().keySet())
                if ("play pool service".equals(t.getName())) t.join();
            // The sound of a tile dropped on the board.
            assertFalse(shadowOf(BoardScene.soundPool).wasResourcePlayed(2131886087));
        }
    }

    /** The main menu's settings (action 2) open over the game, which pauses. */
    private static ActivityController<SettingsActivity> openSettings(ActivityController<Game> game) throws InterruptedException {
        MenuBoardTest.menu(game.get()).onResult(2);
        Intent intent = shadowOf(game.get()).getNextStartedActivity();
        game.pause();
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup();
    }

    /** The settings screen goes and the game is in front again; a dictionary it reads anew is read. */
    private static void closeSettings(ActivityController<SettingsActivity> settings, ActivityController<Game> game) throws InterruptedException {
        settings.pause().stop().destroy();
        game.resume();
        Waits.joinDictionaryPreparation();
    }

    /** A tap on the option's row. */
    private static void click(ActivityController<SettingsActivity> settings, String key) {
        Preference option = settings.get().findPreference(key);
        ListView list = settings.get().getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) == option) list.performItemClick(null, i, i);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on the list option's row, then on its entry in the list that opens. */
    private static void choose(ActivityController<SettingsActivity> settings, String key, int entry) {
        click(settings, key);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, entry, entry);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rack's tiles, given the word's letters, laid along row 7 from the column and the turn submitted: the refused word or null. */
    private static String submit(String word, int column) throws InterruptedException {
        GameScreen board = (GameScreen) Game.gameScreen.currentScreen.engine;
        idleUntil(() -> board.playerTiles.stream().noneMatch(tile -> ((Tile) tile).moving));
        for (int i = 0; i < word.length(); i++) {
            Tile tile = (Tile) board.playerTiles.get(i);
            tile.letter = word.charAt(i);
            MenuBoardTest.drag(tile, 7, column + i);
        }
        return GameScreen.submitTurn(board);
    }
}
