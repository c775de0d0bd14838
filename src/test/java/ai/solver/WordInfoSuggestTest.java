package ai.solver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.ui2.Dictionary;
import testutil.Waits;

/** After the CPU's move the word dialog asks to suggest its words; Yes puts them on the server's vote on new words. */
@RunWith(RobolectricTestRunner.class)
public class WordInfoSuggestTest {
    @After
    public void leaveBoard() {
        MenuBoardTest.stopBoard();
    }

    @Test
    public void yesSuggestsTheCpuWordsToTheVote() throws Exception {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            Game game = controller.get();
            MenuServerActionsTest.signedInMenu(game, "vera");
            GameScreen board = MenuBoardTest.toBoard(game);
            // The player lays КОТ over the centre; the CPU answers and its words come up in the word dialog.
            for (int i = 0; i < 3; i++) {
                MenuBoardTest.idleUntil(() -> board.playerTiles.stream().noneMatch(tile -> ((Tile) tile).moving));
                Tile tile = (Tile) board.playerTiles.get(i);
                tile.letter = "КОТ".charAt(i);
                MenuBoardTest.drag(tile, 7, 7 + i);
            }
            // The CPU gets a rack with words beside КОТ: a random one may leave it no word, and then no dialog.
            MenuBoardTest.giveCpuWords(board);
            assertNull(GameScreen.submitTurn(board));
            String ask = game.getString(R.string.word_suggest_ask);
            Waits.idleUntil(400, 100, 50, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && MenuBoardTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(ask));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(MenuBoardTest.texts(dialog.getWindow().getDecorView()).contains(ask));
            ArrayList words = ((TurnRecord) GameScreen.turnHistory.get(GameScreen.turnHistory.size() - 1)).usedWords;
            assertFalse(words.isEmpty());
            dialog.findViewById(R.id.show_dialog_positive).performClick();
            Waits.idleUntil(100, 50, 50, () -> voted(words));
            assertTrue(voted(words));
        }
    }

    /** Every word stands in the vote on new words as the game loads it. */
    private static boolean voted(ArrayList words) {
        ArrayList list = Dictionary.getSuggestedWords(1, true);
        for (Object word : words)
            if (list.stream().noneMatch(line -> ((String) line).startsWith(((String) word).toUpperCase() + "<~>"))) return false;
        return true;
    }
}
