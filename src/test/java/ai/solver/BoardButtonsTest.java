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
    public void swapExchangesTwoPressedTilesAndReshufflesBag() throws InterruptedException {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            GameScreen board = MenuBoardTest.toBoard(controller.get());
            Tile a = (Tile) board.playerTiles.get(0), b = (Tile) board.playerTiles.get(1);
            int bag = board.bag.size();
            press(board.swapButton);
            MenuBoardTest.idleUntil(() -> board.exchanging);
            assertTrue(board.shuffleButton.dimmed && board.menuButton.dimmed && board.submitButton.dimmed);
            assertTrue(a.onTouch(0, a.posX, a.posY) && b.onTouch(0, b.posX, b.posY));
            assertTrue(a.raised && b.raised);
            press(board.swapButton);
            MenuBoardTest.idleUntil(() -> !board.exchanging);
            assertFalse(board.playerTiles.contains(a) || board.playerTiles.contains(b));
            assertEquals(7, board.playerTiles.size());
            assertEquals(bag, board.bag.size());
            assertEquals(java.util.List.of(a.letter, b.letter), board.returnedLetters);
            assertEquals(1, board.exchanges);
            assertFalse(board.shuffleButton.dimmed || board.menuButton.dimmed);
        }
    }

    static void press(ActionButton button) {
        assertTrue(button.onTouch(0, 0, 0));
        assertTrue(button.onTouch(1, 0, 0));
    }
}
