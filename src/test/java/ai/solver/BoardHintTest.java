package ai.solver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.obnevo.cyviza.Game;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.billing.PurchaseManager;

/** The premium hint: a double press on the panel below the board lays a word from the player's rack. */
@RunWith(RobolectricTestRunner.class)
public class BoardHintTest {
    @After
    public void leaveBoard() {
        MenuBoardTest.stopBoard();
        PurchaseManager.adRemoved = false;
        PurchaseManager.adFree = false;
    }

    @Test
    public void doublePressLaysAWordThePlayerSubmitsAndScores() throws Exception {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            Game game = controller.get();
            GameScreen board = MenuBoardTest.toBoard(game);
            // The player opens with КОТ over the centre and the CPU replies.
            settle(board);
            for (int i = 0; i < 3; i++) {
                Tile tile = (Tile) board.playerTiles.get(i);
                tile.letter = "КОТ".charAt(i);
                MenuBoardTest.drag(tile, 7, 6 + i);
            }
            // The CPU gets a rack whose one word beside КОТ is КОТЕЛ, and no blank (a blank it lays is traded back by the
            // hint). With more words it picks one at random, and some (СОН across the О) leave the rack below no word.
            MenuBoardTest.giveCpuRack(board, "ЕЛАБЖИМ");
            assertNull(GameScreen.submitTurn(board));
            awaitCpu();
            // Play reports the ad removal bought, which makes the player premium.
            Game.purchaseManager.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(),
                    Collections.singletonList(new Purchase(
                            "{\"orderId\":\"order1\",\"productId\":\"sku_ad_remove\",\"purchaseToken\":\"tok1\",\"purchaseState\":0}",
                            "signature")));
            // A rack the dictionary has words for beside КОТЕЛ, then two quick presses on the panel below the board
            // (under its buttons). The hint searches as the CPU does at the game's difficulty: at the lowest only five
            // common words a pattern, so the game is set harder.
            for (int i = 0; i < board.playerTiles.size(); i++) ((Tile) board.playerTiles.get(i)).letter = "КОТАСЛН".charAt(i % 7);
            app.ui2.GameSettings.gameDifficulty = 4;
            settle(board);
            // The presses go to the board scene's panel handler, where the surface hands touches below the board.
            for (int i = 0; i < 2; i++) {
                board.scene.onPanelTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 360, 1280 - board.getUnit(), 0));
                board.scene.onPanelTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 360, 1280 - board.getUnit(), 0));
            }
            testutil.Waits.idleUntil(300, 100, 50, () -> !board.solver.checkingWords && !board.collectPlaced().isEmpty());
            assertFalse("hint running: " + board.solver.checkingWords, GameScreen.inputLocked || board.collectPlaced().isEmpty());
            int before = board.playerScore;
            assertNull(GameScreen.submitTurn(board));
            assertTrue(board.playerScore > before);
            awaitCpu();
        }
    }

    private static void settle(GameScreen board) throws InterruptedException {
        // Every tile, the CPU's too: one still flying over the panel would take the press.
        MenuBoardTest.idleUntil(() -> java.util.Arrays.stream(board.elements).noneMatch(cell -> cell != null && cell.moving));
    }

    private static void awaitCpu() throws InterruptedException {
        for (int i = 0; i < 300 && (GameScreen.aiRunning || GameScreen.aiTurn); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertFalse(GameScreen.aiRunning || GameScreen.aiTurn);
    }
}
