package ai.solver;

import static ai.solver.MenuBoardTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.cyviza.ui.BadgeUnlockTask;
import app.ui2.Dictionary;
import app.ui2.GameSettings;
import testutil.StandInServer;
import testutil.Waits;

/** The main menu's rating game button and a win's badge, on the game server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MenuServerActionsTest {
    @Test
    public void rankGameButtonPutsThePlayerInTheServersQueue() throws Exception {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            MainMenuScreen menu = signedInMenu(controller.get(), "rita");
            // The rating game button (action 16) asks which shields to spend; its "ИГРА" joins the queue.
            menu.onResult(16);
            idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                    && "ИГРА".equals(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).getText().toString()));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idleUntil(() -> Game.gameScreen.currentScreen.engine instanceof GameScreen && GameScreen.gameMode == 4);
            assertTrue(GameScreen.queueId > 0);
            // A new player has no shields, and none was spent.
            assertEquals(0, Dictionary.getStoredInt("ob_er"));
            assertEquals(0, Dictionary.getStoredInt("ob_rank"));
            // The board waits for the opponent, no longer behind the request's loading dialog.
            idleUntil(() -> (DialogHelper.inputDialog == null || !DialogHelper.inputDialog.isShowing())
                    && (DialogHelper.waitDialog == null || !DialogHelper.waitDialog.isShowing()));
            MenuBoardTest.stopBoard();
        }
    }

    @Test
    public void aWinOverTheCpuAtLevelThreeOpensItsBadgeAwardOnce() throws Exception {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            Game game = controller.get();
            signedInMenu(game, "lida");
            GameScreen board = MenuBoardTest.toBoard(game);
            // Six passes end the game with the player ahead of the CPU at level 3: the server unlocks badge 22, its award opens.
            GameSettings.gameDifficulty = 3;
            board.playerScore = 500;
            board.passCount = 6;
            board.checkGameOver();
            String badge = game.getResources().getStringArray(R.array.badge_level_names)[22];
            idleUntil(() -> awards(badge) == 1);
            assertEquals(1, awards(badge));
            // Unlocked once: asked again, the server opens no second award.
            new BadgeUnlockTask(22, game).run();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, awards(badge));
            MenuBoardTest.stopBoard();
        }
    }

    private static long awards(String badge) {
        return ShadowDialog.getShownDialogs().stream().filter(d -> MenuBoardTest.texts(d.getWindow().getDecorView()).contains(badge)).count();
    }

    /** The menu on the surface, with the game server stand-in on localhost and the player signed in. */
    static MainMenuScreen signedInMenu(Game game, String login) throws Exception {
        game.mGLSurfaceView.layout(0, 0, 720, 1280);
        idleUntil(() -> Game.gameScreen.currentScreen.engine instanceof MainMenuScreen && Dictionary.dictReady);
        // The start-up thread sets the TCP transport from its config (off); the stand-in's comes after it.
        Waits.idleUntil(100, 50, 20, () -> !GameSettings.vibroOnStart);
        StandInServer.connect(StandInServer.start());
        Game.preferences.edit().putString("user", login).putString("pass", "p" + login).commit();
        return (MainMenuScreen) Game.gameScreen.currentScreen.engine;
    }
}
