package app.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import ai.solver.TurnRecord;

import app.device.SessionStateHolder;

import com.obnevo.cyviza.Game;

import game.ui.GameMatch;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionStateTest {

    private static SharedPreferences prefs(String name) {
        Context context = ApplicationProvider.getApplicationContext();
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The state one device sends is what the other device's saved game becomes. */
    @Test
    public void stateSentToThePeerIsRestoredThere() throws Exception {
        SharedPreferences mine = prefs("mine");
        mine.edit().putInt("userscore", 42).putInt("aiscore", 17).putString("lang", "ru")
                .putString("chipsonhand", "АБВ").putString("turn", "anna").putBoolean("step", true).commit();
        final byte[][] sent = new byte[1][];
        SessionStateHolder capturing = new SessionStateHolder(8) {
            @Override
            public void sendPacket(byte type, byte[] packet) {
                sent[0] = packet;
            }
        };
        capturing.buildAndSendState(mine, new TurnRecord(true));

        assertEquals(4, sent[0][0]);
        String text = new String(sent[0], 1, sent[0].length - 1, "windows-1251");
        SharedPreferences peer = prefs("peer");
        SessionStateHolder.saveSessionFromString(peer, text);
        assertEquals(42, peer.getInt("userscore", 0));
        assertEquals(17, peer.getInt("aiscore", 0));
        assertEquals("АБВ", peer.getString("chipsonhand", ""));
        assertEquals("anna", peer.getString("turn", ""));
        assertTrue(peer.getBoolean("step", false));
        assertTrue(peer.getBoolean("saved", false));
    }

    /** Which side is the local player comes from the login; a setter marks a real change only. */
    @Test
    public void matchSidesFollowTheLogin() {
        Game.preferences = prefs("game");
        Game.preferences.edit().putString("user", "bob").commit();
        HashMap<String, Object> json = new HashMap<>();
        json.put("id", 7);
        json.put("u1_login", "anna");
        json.put("u2_login", "bob");
        json.put("u1_wins", 3);
        json.put("u2_wins", "1");
        json.put("u2_last_score", 30);
        json.put("inviter_login", "anna");
        GameMatch match = new GameMatch(json);

        assertFalse(match.localIsPlayer1);
        assertFalse(match.localIsInviter);
        assertEquals("anna", match.getOpponentLogin());
        assertEquals(1, match.getLocalWins());
        assertEquals(3, match.getOpponentWins());
        match.setLocalLastScore(30);
        assertFalse(match.changed);
        match.setLocalLastScore(35);
        assertTrue(match.changed);
        assertEquals(Arrays.asList(35, 0), Arrays.asList(match.player2LastScore, match.player1LastScore));
    }
}
