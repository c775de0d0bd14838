/*
 * Decodes one league in JSON with kotlinx.serialization and checks what LeagueModel derives for
 * the player whose login is stored under "user" in Game.preferences. That login is written before
 * decoding and matches the one member's login, and the registration and player checks rest on that
 * match.
 */
package com.obnevo.cyviza.screens.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import androidx.test.core.app.ApplicationProvider;

import com.obnevo.cyviza.Game;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeagueModelTest {
    @Test
    public void leagueWithOneMemberFindsThePlayer() {
        Game.preferences = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext());
        Game.preferences.edit().putString("user", "ivan").commit();
        // ignoreUnknownKeys makes keys the model does not declare be skipped instead of failing
        // the decode.
        Json json = JsonKt.Json(Json.Default, b -> { b.setIgnoreUnknownKeys(true); return Unit.INSTANCE; });
        // members is a single object, not an array, yet decodes to a one-element list; endDate is
        // a count of seconds held in a string.
        String text = "{\"id\":7,\"name\":\"Осень\",\"startDate\":\"2026-12-01 10:00:00\",\"endDate\":\"1767139200\","
                + "\"members\":{\"login\":\"ivan\",\"userName\":\"Иван\",\"userTag\":\"ПРО\",\"stage\":1,\"extra\":5},\"games\":[]}";
        LeagueModel league = json.decodeFromString(LeagueModel.Companion.serializer(), text);
        assertEquals(1, league.getMembers().size());
        assertTrue(league.getLoaded());
        assertTrue(league.getIAmRegistered());
        // The shown name is userTag, a space, then userName.
        assertEquals("ПРО Иван", league.getMe().getName());
        // 1767139200 seconds times 1000 gives the milliseconds the Date holds.
        assertEquals(1767139200000L, league.getEndDate().getTime());
    }
}
