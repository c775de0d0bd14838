package app.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import ai.solver.GameScreen;
import ai.solver.MainMenuScreen;
import ai.solver.TurnRecord;

import com.obnevo.cyviza.Game;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import testutil.Waits;

@RunWith(RobolectricTestRunner.class)
public class SessionStateTest {

    private static SharedPreferences prefs(String name) {
        Context context = ApplicationProvider.getApplicationContext();
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The menu's Bluetooth game joins a paired device; the move that device sends becomes the saved game and board. */
    @Test
    public void moveSentOverBluetoothIsRestoredOnThePeer() throws Exception {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            Game game = controller.get();
            shadowOf(game.getApplication()).grantPermissions("android.permission.BLUETOOTH_CONNECT");
            BluetoothAdapter adapter = Game.bluetoothAdapter;
            shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
            BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
            shadowOf(device).setName("Аня");
            shadowOf(adapter).setBondedDevices(Collections.singleton(device));
            game.mGLSurfaceView.layout(0, 0, 720, 1280);
            Waits.idleUntil(100, 100, 20, () -> Game.gameScreen.currentScreen.engine instanceof MainMenuScreen);
            ((MainMenuScreen) Game.gameScreen.currentScreen.engine).onResult(9);

            // The paired device is tapped in the chooser; the game connects to it and shows the board.
            BluetoothChat chat = (BluetoothChat) Game.session;
            shadowOf(chat.deviceListDialog).clickOnItem(0);
            Waits.idleUntil(100, 100, 20, () -> chat.socket != null
                    && Game.gameScreen.currentScreen.engine instanceof GameScreen);
            GameScreen screen = (GameScreen) Game.gameScreen.currentScreen.engine;

            // The other device's end writes into this one's socket.
            BluetoothSocket peerEnd = device.createRfcommSocketToServiceRecord(BluetoothChat.SPP_UUID);
            shadowOf(peerEnd).setOutputStream(shadowOf(chat.socket).getInputStreamFeeder());
            BluetoothChat peer = new BluetoothChat(8);
            BluetoothChat.onSocketConnected(peer, peerEnd);

            char[] board = new char[225];
            Arrays.fill(board, '0');
            board[7 * 15 + 6] = 'К';
            board[7 * 15 + 7] = 'О';
            board[7 * 15 + 8] = 'Т';
            SharedPreferences mine = prefs("mine");
            mine.edit().putInt("userscore", 10).putString("desc", new String(board))
                    .putString("chipsonhand", "АБВ").putString("turn", "anna").commit();
            peer.buildAndSendState(mine, new TurnRecord(true));

            for (int i = 0; i < 50 && screen.grid[7][7] != 'О'; i++) Thread.sleep(100);
            assertEquals('О', screen.grid[7][7]);
            assertEquals(new String(board), Game.preferences.getString("desc", ""));
            assertEquals(10, Game.preferences.getInt("userscore", 0));
            assertEquals("anna", Game.preferences.getString("turn", ""));
            assertTrue(Game.preferences.getBoolean("saved", false));
            screen.stopTick = true;
            chat.onUpdate();
            peer.onUpdate();
            Game.session = null;
        }
    }
}
