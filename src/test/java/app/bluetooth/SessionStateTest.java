package app.bluetooth;

import static org.junit.Assert.assertEquals;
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

import java.util.Arrays;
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
        Waits.joinDictionaryPreparation();
        GameScreen screen = new GameScreen(2, 16, null, new Properties());
        Game.gameScreen.currentScreen.engine = screen;

        // The host waits in its ServerThread; the joining device's socket writes into the host's.
        BluetoothChat host = new BluetoothChat(8);
        host.value = game;
        host.adapter = BluetoothAdapter.getDefaultAdapter();
        ServerThread accept = new ServerThread(host);
        accept.start();
        BluetoothDevice device = host.adapter.getRemoteDevice("00:11:22:33:44:55");
        BluetoothSocket hostEnd = shadowOf(accept.serverSocket).deviceConnected(device);
        BluetoothSocket guestEnd = device.createRfcommSocketToServiceRecord(BluetoothChat.SPP_UUID);
        shadowOf(guestEnd).setOutputStream(shadowOf(hostEnd).getInputStreamFeeder());
        BluetoothChat guest = new BluetoothChat(8);
        BluetoothChat.onSocketConnected(guest, guestEnd);
        accept.join(5000);

        char[] board = new char[225];
        Arrays.fill(board, '0');
        board[7 * 15 + 6] = 'К';
        board[7 * 15 + 7] = 'О';
        board[7 * 15 + 8] = 'Т';
        SharedPreferences mine = prefs("mine");
        mine.edit().putInt("userscore", 10).putString("desc", new String(board))
                .putString("chipsonhand", "АБВ").putString("turn", "anna").commit();
        guest.buildAndSendState(mine, new TurnRecord(true));

        for (int i = 0; i < 50 && screen.grid[7][7] != 'О'; i++) Thread.sleep(100);
        assertEquals('О', screen.grid[7][7]);
        assertEquals(new String(board), Game.preferences.getString("desc", ""));
        assertEquals(10, Game.preferences.getInt("userscore", 0));
        assertEquals("anna", Game.preferences.getString("turn", ""));
        assertTrue(Game.preferences.getBoolean("saved", false));
        host.onUpdate();
        guest.onUpdate();
    }
}
