package ai.solver;

import static ai.solver.MenuBoardTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.obnevo.cyviza.ChampionsLeagueActivity;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;
import com.obnevo.cyviza.achievement.ProfileEditActivity;
import com.obnevo.cyviza.achievement.ProfileRatingActivity;
import com.obnevo.cyviza.login.SignUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.ui2.Dictionary;

/** The main menu's corner buttons: the top of the second rules, the player's rating, sign-up or profile, the league and the store page. */
@RunWith(RobolectricTestRunner.class)
public class MenuCornerButtonsTest {
    @Test
    public void secondRulesButtonListsTheTopPlayers() throws Exception {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            MainMenuScreen menu = MenuServerActionsTest.signedInMenu(controller.get(), "vera");
            Dictionary.httpRequest(new String[]{"action", "login", "pass"}, new String[]{"get_start_info2", "bob", "pb"}, Dictionary.httpServerUrl, 5000, 0);
            menu.onResult(31);
            idleUntil(() -> com.bumptech.glide.e.e_3.rows.size() == 2 && com.bumptech.glide.e.k.getText().length() > 0);
            assertTrue(com.bumptech.glide.e.d_3.isShowing());
            String shown = MenuBoardTest.texts(com.bumptech.glide.e.m);
            assertTrue(shown, shown.contains("vera") && shown.contains("bob"));
            String place = com.bumptech.glide.e.k.getText().toString();
            assertTrue(place, place.startsWith("Место: ") && place.endsWith("рейтинг: 1500"));
        }
    }

    @Test
    public void ratingButtonAsksToSignInFirst() throws Exception {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            Game game = controller.get();
            MenuServerActionsTest.signedInMenu(game, "nina");
            Game.preferences.edit().remove("user").commit();
            ((MainMenuScreen) Game.gameScreen.currentScreen.engine).onResult(32);
            idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            assertTrue(MenuBoardTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(game.getString(R.string.sign_in_required)));
            assertNull(shadowOf(game).getNextStartedActivity());
        }
    }

    @Test
    public void ratingButtonOpensThePlayersRating() throws Exception {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            Game game = controller.get();
            MainMenuScreen menu = MenuServerActionsTest.signedInMenu(game, "anya");
            PreferenceManager.getDefaultSharedPreferences(game).edit().putString("username", "Аня").commit();
            menu.onResult(32);
            Intent intent = shadowOf(game).getNextStartedActivity();
            assertEquals(ProfileRatingActivity.class.getName(), intent.getComponent().getClassName());
            // Seen once: the menu's new-profile badge is no longer put up.
            assertTrue(Game.preferences.contains("new_profile_view1"));
            try (ActivityController<ProfileRatingActivity> rating = Robolectric.buildActivity(ProfileRatingActivity.class, intent).setup()) {
                idleUntil(() -> "Аня".equals(((TextView) rating.get().findViewById(R.id.profile_name)).getText().toString()));
            }
        }
    }

    @Test
    public void accountButtonOpensSignUpThenTheProfile() throws Exception {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            Game game = controller.get();
            MainMenuScreen menu = MenuServerActionsTest.signedInMenu(game, "olga");
            menu.onResult(46);
            assertEquals(ProfileEditActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
            Game.preferences.edit().remove("user").commit();
            menu.onResult(46);
            assertEquals(SignUpActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void leagueButtonOpensTheLeague() throws Exception {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            Game game = controller.get();
            MainMenuScreen menu = MenuServerActionsTest.signedInMenu(game, "lena");
            menu.onResult(55);
            assertEquals(ChampionsLeagueActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void supportButtonLaysTheMenuOutAgainForASavedGame() throws Exception {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            MainMenuScreen menu = MenuServerActionsTest.signedInMenu(controller.get(), "petr");
            assertEquals(menu.resumeButton.y, menu.newGameButton.y, 0.01f);
            // A game is saved meanwhile: the new game button moves down below resume.
            Game.preferences.edit().putBoolean("saved", true).putInt("multiplayer", 0).commit();
            menu.onResult(50);
            assertEquals(menu.resumeButton.y + 100 * com.angle.AngleSurfaceView.rScaleY, menu.newGameButton.y, 0.01f);
        }
    }

    @Test
    public void storeButtonOpensTheGamesStorePage() throws Exception {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            Game game = controller.get();
            MainMenuScreen menu = MenuServerActionsTest.signedInMenu(game, "ivan");
            menu.onResult(60);
            Intent intent = shadowOf(game).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(game.getString(R.string.menu4_store_url), intent.getData().toString());
        }
    }
}
