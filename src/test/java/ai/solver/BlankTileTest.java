package ai.solver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.obnevo.cyviza.Game;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ui2.LevelBadge;
import app.ui2.LevelPicker;

/** A blank laid on the board takes the letter the player picks for it. */
@RunWith(RobolectricTestRunner.class)
public class BlankTileTest {
    @After
    public void leaveBoard() {
        MenuBoardTest.stopBoard();
    }

    @Test
    public void blankDroppedOnTheBoardTakesThePickedLetter() throws InterruptedException {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            GameScreen board = MenuBoardTest.toBoard(controller.get());
            MenuBoardTest.idleUntil(() -> board.playerTiles.stream().noneMatch(tile -> ((Tile) tile).moving));
            Tile blank = (Tile) board.playerTiles.get(0);
            blank.letter = '*';
            MenuBoardTest.drag(blank, 7, 7);
            // The letter picker comes up over the board; the finger presses the К badge.
            LevelPicker picker = Game.gameScreen.pendingScreen;
            MenuBoardTest.idleUntil(() -> picker.visible);
            LevelBadge k = null;
            for (LevelBadge badge : picker.levelBadges)
                if (badge.buttonId == 'К') k = badge;
            float x = k.x + k.getWidth() / 2, y = k.y + k.getHeight() / 2;
            MenuBoardTest.touch(controller.get(), MotionEvent.ACTION_DOWN, x, y);
            MenuBoardTest.touch(controller.get(), MotionEvent.ACTION_UP, x, y);
            assertFalse(picker.visible);
            assertSame(blank, board.tiles[7][7]);
            assertTrue(blank.letter == 'К' && blank.blank);
        }
    }
}
