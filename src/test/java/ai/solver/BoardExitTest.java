package ai.solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Leaving the board with the back key. */
@RunWith(RobolectricTestRunner.class)
public class BoardExitTest {
    @After
    public void leaveBoard() {
        MenuBoardTest.stopBoard();
    }

    @Test
    public void backKeyAsksAndYesLeavesForTheMenu() throws InterruptedException {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            Game game = controller.get();
            GameScreen board = MenuBoardTest.toBoard(game);
            game.onBackPressed();
            MenuBoardTest.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ((TextView) ShadowDialog.getLatestDialog().findViewById(2131364069)).getText().toString()
                    .equals(game.getString(R.string.ExitFindword)));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // No keeps the player on the board.
            dialog.findViewById(2131362138).performClick();
            assertSame(board, Game.gameScreen.currentScreen.engine);
            game.onBackPressed();
            MenuBoardTest.idleUntil(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().findViewById(2131362151).performClick();
            MenuBoardTest.idleUntil(() -> Game.gameScreen.currentScreen.engine instanceof MainMenuScreen);
        }
    }

    /** What a refused word gives the player today: the tiles stay where laid, no score, one wrong turn more. */
    @Test
    public void submitOfAWordNotInTheDictionaryKeepsTheTilesLaid() throws InterruptedException {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            GameScreen board = MenuBoardTest.toBoard(controller.get());
            MenuBoardTest.idleUntil(() -> board.playerTiles.stream().noneMatch(tile -> ((Tile) tile).moving));
            Tile first = (Tile) board.playerTiles.get(0), second = (Tile) board.playerTiles.get(1);
            first.letter = second.letter = '\u042A';
            MenuBoardTest.drag(first, 7, 7);
            MenuBoardTest.drag(second, 7, 8);
            int wrong = GameScreen.wrongTurns;
            assertTrue(board.submitButton.onTouch(0, 0, 0));
            assertTrue(board.submitButton.onTouch(1, 0, 0));
            MenuBoardTest.idleUntil(() -> GameScreen.wrongTurns == wrong + 1);
            assertSame(first, board.tiles[7][7]);
            assertSame(second, board.tiles[7][8]);
            assertEquals(0, board.playerScore);
        }
    }
}
