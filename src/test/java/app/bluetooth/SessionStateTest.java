/*
 * Robolectric tests for passing game state between devices and for reading a match record. The
 * first test connects a host and a guest BluetoothChat through shadow sockets and sends the
 * guest's saved game. It then checks that the host's board and Game.preferences take it on. The
 * second test builds a GameMatch from a map and checks how it picks the local side and when it
 * marks itself changed. prefs(name) gives each use its own SharedPreferences file.
 */
package app.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import ai.solver.GameScreen;
import ai.solver.TurnRecord;

import com.obnevo.cyviza.Game;

import game.ui.GameMatch;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testutil.Waits;

@RunWith(RobolectricTestRunner.class)
public class SessionStateTest {

    private static SharedPreferences prefs(String name) {
        Context context = ApplicationProvider.getApplicationContext();
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** A move sent by the joining device crosses the Bluetooth socket and becomes the host's saved game and board. */
    @Test
    public void moveSentOverBluetoothIsRestoredOnThePeer() throws Exception {
        Game game = Robolectric.buildActivity(Game.class).create().get();
        // The test waits for dictionary preparation to finish before it builds the screen.
        Waits.joinDictionaryPreparation();
        GameScreen screen = new GameScreen(2, 16, null, new Properties());
        // The screen is installed as the current engine so state received by the host lands in its
        // grid, which the test polls.
        Game.gameScreen.currentScreen.engine = screen;

        // The host waits in its ServerThread; the joining device's socket writes into the host's.
        BluetoothChat host = new BluetoothChat(8);
        host.value = game;
        host.adapter = BluetoothAdapter.getDefaultAdapter();
        ServerThread accept = new ServerThread(host);
        accept.start();
        BluetoothDevice device = host.adapter.getRemoteDevice("00:11:22:33:44:55");
        // deviceConnected makes the accept() waiting in ServerThread return, and it yields the
        // host's end of the socket.
        BluetoothSocket hostEnd = shadowOf(accept.serverSocket).deviceConnected(device);
        BluetoothSocket guestEnd = device.createRfcommSocketToServiceRecord(BluetoothChat.SPP_UUID);
        // The guest's output stream is wired to the feeder of the host's input, so bytes the guest
        // writes are what the host reads. Nothing flows back the other way.
        shadowOf(guestEnd).setOutputStream(shadowOf(hostEnd).getInputStreamFeeder());
        BluetoothChat guest = new BluetoothChat(8);
        BluetoothChat.onSocketConnected(guest, guestEnd);
        // Waits up to five seconds for the accept thread to finish.
        accept.join(5000);

        // The 225 cells form a 15 by 15 grid in row-major order. Index 7*15+6 = 111 is row 7,
        // column 6, so the three letters fill columns 6 to 8 of the middle row.
        char[] board = new char[225];
        Arrays.fill(board, '0');
        board[7 * 15 + 6] = 'К';
        board[7 * 15 + 7] = 'О';
        board[7 * 15 + 8] = 'Т';
        SharedPreferences mine = prefs("mine");
        mine.edit().putInt("userscore", 10).putString("desc", new String(board))
                .putString("chipsonhand", "АБВ").putString("turn", "anna").commit();
        guest.buildAndSendState(mine, new TurnRecord(true));

        // The host reads on another thread, so the test polls up to 50 times at 100 ms, five
        // seconds in all, for the middle cell to change.
        for (int i = 0; i < 50 && screen.grid[7][7] != 'О'; i++) Thread.sleep(100);
        assertEquals('О', screen.grid[7][7]);
        assertEquals(new String(board), Game.preferences.getString("desc", ""));
        assertEquals(10, Game.preferences.getInt("userscore", 0));
        assertEquals("anna", Game.preferences.getString("turn", ""));
        assertTrue(Game.preferences.getBoolean("saved", false));
        host.onUpdate();
        guest.onUpdate();
    }

    /** Which side is the local player comes from the login; a setter marks a real change only. */
    @Test
    public void matchSidesFollowTheLogin() {
        // Game.preferences is static and is replaced here by a fresh file, so the login stored
        // next decides the local side.
        Game.preferences = prefs("game");
        Game.preferences.edit().putString("user", "bob").commit();
        HashMap<String, Object> json = new HashMap<>();
        // Wins arrive as an int for one player and a string for the other. With the login equal to
        // u2_login, local wins come from u2's "1" and opponent wins from u1's 3.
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
        // Setting the score to its current 30 leaves changed false. Setting 35 marks the change
        // and writes player2LastScore, since the local player is player 2, while player1LastScore
        // stays at its default of 0.
        match.setLocalLastScore(30);
        assertFalse(match.changed);
        match.setLocalLastScore(35);
        assertTrue(match.changed);
        assertEquals(Arrays.asList(35, 0), Arrays.asList(match.player2LastScore, match.player1LastScore));
    }
}
