package com.obnevo.cyviza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import android.preference.PreferenceManager;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.obnevo.cyviza.achievement.ProfileRatingActivity;

import ai.solver.DialogHelper;
import app.ui2.Dictionary;
import app.ui2.GameSettings;
import gameserver.GameServer;
import testutil.StandInServer;
import testutil.Waits;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The profile screens the game opens come up with the signed-in player's data. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {
    // The rule's default (unconfined) dispatcher resumes the profile's load on the IO thread, where its write
    // raced the composition and was sometimes never shown; the app resumes it on the main thread, as this one does.
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule(
            kotlinx.coroutines.test.TestCoroutineDispatchersKt.StandardTestDispatcher(null, null));

    private static GameServer server;

    /** The game server stand-in on localhost answers the screen's requests. */
    private static void startServer() throws Exception {
        // The game's start-up thread sets the TCP transport from its config (off); the stand-in's comes after it.
        Waits.idleUntil(100, 50, 20, () -> !GameSettings.vibroOnStart);
        if (server == null) {
            server = StandInServer.start();
            Game.tcpClient = null;
        }
        GameSettings.vibroOnStart = true;
        String host = "127.0.0.1:" + server.getPort();
        Dictionary.setServers("http://" + host, host, host, "");
        Game.getServerClient();
    }

    private static String call(String... kv) {
        String[] names = new String[kv.length / 2], values = new String[kv.length / 2];
        for (int i = 0; i < names.length; i++) { names[i] = kv[2 * i]; values[i] = kv[2 * i + 1]; }
        return Dictionary.httpRequest(names, values, Dictionary.httpServerUrl, 5000, 0);
    }

    /** The player's move in the rating game: a change of one letter his rack holds (he is not told his rack). */
    private static boolean changeALetter(String login, String gid) {
        for (char c : "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ".toCharArray())
            if (call("action", "turn", "login", login, "pass", "p" + login.charAt(0), "rules", "0", "gid", gid, "typ", "change", "param", String.valueOf(c)).startsWith("ltr=")) return true;
        return false;
    }

    private static void awaitText(android.app.Activity a, int id, String text) throws InterruptedException {
        Waits.idleUntil(300, 50, 20, () -> text.equals(((TextView) a.findViewById(id)).getText().toString()));
        assertEquals(text, ((TextView) a.findViewById(id)).getText().toString());
    }

    @Test
    public void ratingAndUserProfileScreensOpen() throws Exception {
        // The game runs first: it opens these screens.
        GameSettings.vibroOnStart = true;
        try (ActivityController<Game> game = Robolectric.buildActivity(Game.class).setup()) {
            startServer();
            openScreens();
        }

        // Another player's profile: his record comes from the game server.
        Game.tcpClient = null;
        String host = "127.0.0.1:" + server.getPort();
        Dictionary.setServers("http://" + host, host, host, "");
        for (String login : new String[]{"anya", "bob"})
            Dictionary.httpRequest(new String[]{"action", "login", "pass"}, new String[]{"get_start_info2", login, "p" + login.charAt(0)}, Dictionary.httpServerUrl, 5000, 0);
        // bob and anya (the viewer), both on the ladder, play a rating game to its end (four changes of a letter).
        for (String login : new String[]{"bob", "anya"}) call("action", "ladderRegister", "login", login, "pass", "p" + login.charAt(0));
        for (String login : new String[]{"bob", "anya"}) call("action", "queue2", "login", login, "pass", "p" + login.charAt(0), "rules", "0");
        String gid = StandInServer.nextPush("bob", "maketurn,").split(",")[1];
        for (String login : new String[]{"bob", "anya", "bob", "anya"}) assertTrue(changeALetter(login, gid));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), UserProfileActivity.class).putExtra("user", "bob");
        try (ActivityScenario<UserProfileActivity> profile = ActivityScenario.launch(intent)) {
            compose.waitUntilAtLeastOneExists(FiltersKt.hasText("bob", false, false), 30000);
            // bob's finished ladder game is listed with his opponent.
            compose.waitUntilAtLeastOneExists(FiltersKt.hasText("anya", false, false), 30000);
        }
    }

    @Test
    public void ratingScreenShowsThePlayerItIsOpenedFor() throws Exception {
        GameSettings.vibroOnStart = true;
        try (ActivityController<Game> game = Robolectric.buildActivity(Game.class).setup()) {
            startServer();
            Dictionary.httpRequest(new String[]{"action", "login", "pass", "displayname"}, new String[]{"updateinfo", "bob", "pb", "Боб"}, Dictionary.httpServerUrl, 5000, 0);
            PreferenceManager.getDefaultSharedPreferences(game.get()).edit().putString("user", "anya").putString("username", "Аня").apply();
            DialogHelper.openProfileRating(game.get(), "bob");
            Intent intent = shadowOf(game.get()).getNextStartedActivity();
            try (ActivityController<ProfileRatingActivity> rating = Robolectric.buildActivity(ProfileRatingActivity.class, intent).setup()) {
                awaitText(rating.get(), R.id.profile_name, "Боб");
                assertEquals(String.format(rating.get().getString(R.string.profile_rating_place), 1500, "1"),
                        ((TextView) rating.get().findViewById(R.id.profile_rating)).getText().toString());
            }
        }
    }

    @Test
    public void topPlayersDialogListsTheServersPlayers() throws Exception {
        GameSettings.vibroOnStart = true;
        try (ActivityController<Game> game = Robolectric.buildActivity(Game.class).setup()) {
            startServer();
            for (String login : new String[]{"vera", "bob"})
                Dictionary.httpRequest(new String[]{"action", "login", "pass"}, new String[]{"get_start_info2", login, "p" + login.charAt(0)}, Dictionary.httpServerUrl, 5000, 0);
            PreferenceManager.getDefaultSharedPreferences(game.get()).edit().putString("user", "vera").putString("pass", "pv").apply();
            // The menu's rating button (its actions 18 and 30) opens the top of the rules 0.
            com.bumptech.glide.e.M(game.get(), 0, 2131231021, 1);
            Waits.idleUntil(300, 50, 20, () -> listsBob());
            assertTrue(listsBob());
            assertTrue(com.bumptech.glide.e.d_3.isShowing());
        }
    }

    private static boolean listsBob() {
        for (Object row : com.bumptech.glide.e.e_3.rows)
            if ("bob".equals(((java.util.Map<?, ?>) row).get("login"))) return true;
        return false;
    }

    private static void openScreens() throws InterruptedException {
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit()
                .putString("user", "anya").putString("pass", "pa").putString("username", "Аня").apply();
        try (ActivityController<ProfileRatingActivity> rating = Robolectric.buildActivity(ProfileRatingActivity.class).setup()) {
            awaitText(rating.get(), R.id.profile_name, "Аня");
            rating.get().findViewById(R.id.profile_close).performClick();
            assertTrue(rating.get().isFinishing());
        }
    }
}
