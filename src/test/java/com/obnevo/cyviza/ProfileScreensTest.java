/*
 * Runs Game, then opens the rating screen and a user's profile screen with a login and display
 * name placed in the default shared preferences. It checks that the rating screen shows the name
 * and finishes on its close button, and that the profile screen opened for the user in the intent
 * stays open.
 */
package com.obnevo.cyviza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import android.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;

import com.obnevo.cyviza.achievement.ProfileRatingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The profile screens the game opens come up with the signed-in player's data. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {
    @Test
    public void ratingAndUserProfileScreensOpen() {
        // The game runs first: it opens these screens.
        try (ActivityController<Game> game = Robolectric.buildActivity(Game.class).setup()) {
            // Called inside the Game controller's block, so the screens open while Game is alive
            // and are closed before it is.
            openScreens();
        }
    }

    private static void openScreens() {
        // apply updates the in-memory preferences at once, so the screens built next read these
        // values.
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit()
                .putString("user", "anya").putString("username", "Аня").apply();
        try (ActivityController<ProfileRatingActivity> rating = Robolectric.buildActivity(ProfileRatingActivity.class).setup()) {
            assertEquals("Аня", ((TextView) rating.get().findViewById(R.id.profile_name)).getText().toString());
            rating.get().findViewById(R.id.profile_close).performClick();
            // isFinishing turns true once the click has called finish, before any destroy.
            assertTrue(rating.get().isFinishing());
        }
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), UserProfileActivity.class).putExtra("user", "anya");
        try (ActivityController<UserProfileActivity> profile = Robolectric.buildActivity(UserProfileActivity.class, intent).setup()) {
            // Passes when setup leaves the profile screen open for the user passed as the extra.
            assertFalse(profile.get().isFinishing());
        }
    }
}
