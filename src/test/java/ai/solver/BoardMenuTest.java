package ai.solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.obnevo.cyviza.Game;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.dictionary.ui.TwoPlayerState;

/** The board's pass, clear and next-turn buttons. */
@RunWith(RobolectricTestRunner.class)
public class BoardMenuTest {
    @After
    public void leaveBoard() {
        MenuBoardTest.stopBoard();
    }

    @Test
    public void passTakesTheLaidTileBackAndTheCpuPlays() throws InterruptedException {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            GameScreen board = MenuBoardTest.toBoard(controller.get());
            Tile tile = restingTile(board);
            MenuBoardTest.drag(tile, 7, 7);
            BoardButtonsTest.press(board.passButton);
            for (int i = 0; i < 300 && (GameScreen.aiRunning || GameScreen.aiTurn || GameScreen.turnHistory.isEmpty()); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            TurnRecord pass = (TurnRecord) GameScreen.turnHistory.get(0);
            assertTrue(pass.skip && pass.usedWords.isEmpty());
            assertEquals(0, board.playerScore);
            // The CPU took its turn: a word, or (passing too) a change of its letters.
            assertTrue(!board.wordList.isEmpty() || board.passCount == 2);
            assertEquals(7, board.chipRack.size());
            // The player's tile is back on the rack.
            assertNotSame(tile, board.tiles[7][7]);
            assertTrue(board.playerTiles.contains(tile) && board.playerTiles.size() == 7);
        }
    }

    @Test
    public void clearTakesTheLaidTilesBackToTheRack() throws InterruptedException {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            GameScreen board = MenuBoardTest.toBoard(controller.get());
            Tile tile = restingTile(board);
            float rackX = tile.posX, rackY = tile.posY;
            MenuBoardTest.drag(tile, 7, 7);
            assertSame(tile, board.tiles[7][7]);
            BoardButtonsTest.press(board.clearButton);
            assertNull(board.tiles[7][7]);
            // The tile slides back to its slot on the rack and is drawn there.
            MenuBoardTest.idleUntil(() -> !tile.moving && tile.posY == rackY);
            assertEquals(rackX, tile.posX, 0.001F);
            assertTrue(tile.reverse);
            assertTrue(board.playerTiles.contains(tile));
        }
    }

    @Test
    public void nextTurnHandsTheBoardToTheSecondPlayer() throws InterruptedException {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            controller.get().mGLSurfaceView.layout(0, 0, 720, 1280);
            MenuBoardTest.idleUntil(() -> Game.gameScreen.currentScreen.engine instanceof MainMenuScreen && app.ui2.Dictionary.dictReady);
            ((MainMenuScreen) Game.gameScreen.currentScreen.engine).onResult(7);
            MenuBoardTest.idleUntil(() -> TwoPlayerState.dialog != null && TwoPlayerState.dialog.isShowing());
            TwoPlayerState.player1Input.setText("Аня");
            TwoPlayerState.player2Input.setText("Боря");
            TwoPlayerState.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            MenuBoardTest.idleUntil(() -> Game.gameScreen.currentScreen.engine instanceof GameScreen
                    && ((GameScreen) Game.gameScreen.currentScreen.engine).otherTiles.size() == 7);
            GameScreen board = (GameScreen) Game.gameScreen.currentScreen.engine;
            ArrayList first = new ArrayList(board.playerTiles);
            ArrayList second = new ArrayList(board.otherTiles);
            BoardButtonsTest.press(board.moveButton);
            // The next-turn thread records the turn before it swaps the racks, so the wait takes in the swap too.
            MenuBoardTest.idleUntil(() -> GameScreen.turnHistory.size() == 1 && first.equals(new ArrayList(board.otherTiles)));
            assertEquals(second, new ArrayList(board.playerTiles));
            assertEquals(first, new ArrayList(board.otherTiles));
        }
    }

    /** A tile of the rack once the deal's slide has ended. */
    private static Tile restingTile(GameScreen board) throws InterruptedException {
        MenuBoardTest.idleUntil(() -> board.playerTiles.stream().noneMatch(tile -> ((Tile) tile).moving));
        return (Tile) board.playerTiles.get(0);
    }
}
