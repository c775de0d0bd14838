package ai.solver;

import static ai.solver.MenuBoardTest.idleUntil;
import static org.junit.Assert.assertTrue;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The main menu's statistics button, on the game server stand-in (a class of its own: the request's loading dialog can outlive it). */
@RunWith(RobolectricTestRunner.class)
public class MenuStatisticsTest {
    @Test
    public void myStatisticsButtonShowsTheServersRating() throws Exception {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            MainMenuScreen menu = MenuServerActionsTest.signedInMenu(controller.get(), "sasha");
            // The statistics button of the extras (action 27): a new player is first with 1500 points.
            menu.onResult(27);
            idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog() != DialogHelper.inputDialog);
            String shown = MenuBoardTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            assertTrue(shown, shown.contains("sasha\n"));
            Game game = controller.get();
            assertTrue(shown, shown.contains(game.getString(R.string.stats_place) + "\n1\n" + game.getString(R.string.stats_rating) + "\n1500\n"));
        }
    }
}
