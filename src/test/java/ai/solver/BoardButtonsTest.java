package ai.solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obnevo.cyviza.Game;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


/** The board's swap button. */
@RunWith(RobolectricTestRunner.class)
public class BoardButtonsTest {
    @After
    public void leaveBoard() {
        MenuBoardTest.stopBoard();
    }

    @Test
    public void swapExchangesSelectedTileAndReshufflesBag() throws InterruptedException {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            GameScreen board = MenuBoardTest.toBoard(controller.get());
            Tile tile = (Tile) board.playerTiles.get(0);
            int bag = board.rack.size();
            press(board.swapButton);
            MenuBoardTest.idleUntil(() -> board.exchanging);
            assertTrue(board.shuffleButton.dimmed && board.menuButton.dimmed && board.submitButton.dimmed);
            board.selectedTiles.add(tile);
            press(board.swapButton);
            MenuBoardTest.idleUntil(() -> !board.exchanging);
            assertFalse(board.playerTiles.contains(tile));
            assertEquals(7, board.playerTiles.size());
            assertEquals(bag, board.rack.size());
            assertTrue(board.rack.contains(tile.letter));
            assertEquals(1, board.exchanges);
            assertFalse(board.shuffleButton.dimmed || board.menuButton.dimmed);
        }
    }

    static void press(ActionButton button) {
        assertTrue(button.onTouch(0, 0, 0));
        assertTrue(button.onTouch(1, 0, 0));
    }
}
