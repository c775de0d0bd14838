package com.obnevo.cyviza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.obnevo.cyviza.achievement.ProfileRatingActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ai.solver.DialogHelper;
import app.ui2.Dictionary;
import app.ui2.GameSettings;
import gameserver.GameServer;

/** The profile screens the game opens: the player's own, and another player's from the game server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @Test
    public void ratingAndUserProfileScreensOpen() throws Exception {
        // The game opens the player's own rating screen.
        try (ActivityController<Game> game = Robolectric.buildActivity(Game.class).setup()) {
            Game.preferences.edit().putString("user", "anya").putString("pass", "pa").putString("username", "Аня").commit();
            DialogHelper.openProfileRating(game.get(), "anya");
            Intent shown = shadowOf(game.get()).getNextStartedActivity();
            try (ActivityController<ProfileRatingActivity> rating = Robolectric.buildActivity(ProfileRatingActivity.class, shown).setup()) {
                assertEquals("Аня", ((TextView) rating.get().findViewById(R.id.profile_name)).getText().toString());
                rating.get().findViewById(R.id.profile_close).performClick();
                assertTrue(rating.get().isFinishing());
            }
        }

        // Another player's profile: his record comes from the game server.
        if (Security.getProvider("BC") == null) Security.addProvider(new BouncyCastleProvider());
        Field ek = Dictionary.class.getDeclaredField("ek");
        ek.setAccessible(true);
        GameServer server = new GameServer(0, ((String) ek.get(null)).getBytes("windows-1251"), Game.IV, new File("src/main/assets"));
        GameSettings.vibroOnStart = true;
        Game.tcpClient = null;
        String host = "127.0.0.1:" + server.getPort();
        Dictionary.setServers("http://" + host, host, host, "");
        for (String login : new String[]{"anya", "bob"})
            Dictionary.httpRequest(new String[]{"action", "login", "pass"}, new String[]{"get_start_info2", login, "p" + login.charAt(0)}, Dictionary.httpServerUrl, 5000, 0);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), UserProfileActivity.class).putExtra("user", "bob");
        try (ActivityScenario<UserProfileActivity> profile = ActivityScenario.launch(intent)) {
            compose.waitUntilAtLeastOneExists(FiltersKt.hasText("bob", false, false), 10000);
        }
    }
}
