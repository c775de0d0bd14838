package ai.solver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.obnevo.cyviza.Game;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** From the main menu to the board, and the board's dialogs. */
@RunWith(RobolectricTestRunner.class)
public class MenuBoardTest {
    @Test
    public void newGameAgainstCpuFromMainMenuLoadsBoardWithRack() throws InterruptedException {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            Game game = controller.get();
            game.mGLSurfaceView.layout(0, 0, 720, 1280);
            idleUntil(() -> Game.gameScreen.currentScreen.engine instanceof MainMenuScreen && app.ui2.Dictionary.dictReady);
            MainMenuScreen menu = (MainMenuScreen) Game.gameScreen.currentScreen.engine;
            // The dictionary button of the menu's state 1: a new game against the CPU.
            menu.onResult(6);
            // The rules popup comes first; its OK starts the game.
            idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idleUntil(() -> Game.gameScreen.currentScreen.engine instanceof GameScreen
                    && ((GameScreen) Game.gameScreen.currentScreen.engine).playerTiles.size() == 7);
            GameScreen board = (GameScreen) Game.gameScreen.currentScreen.engine;
            assertTrue(GameScreen.gameMode == 0);
            assertFalse(board.playerTiles.isEmpty());
        }
    }

    static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
