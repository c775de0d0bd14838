package app.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;

import ai.solver.GameScreen;
import ai.solver.MainMenuScreen;

import com.obnevo.cyviza.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import testutil.Waits;

/** The menu's Bluetooth game asks to switch Bluetooth on, then a device discovery finds shows in its chooser. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryTest {
    @Test
    public void foundDeviceIsListedInChooser() throws InterruptedException {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            Game game = controller.get();
            shadowOf(game.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN",
                    "android.permission.BLUETOOTH_CONNECT");
            game.mGLSurfaceView.layout(0, 0, 720, 1280);
            Waits.idleUntil(100, 100, 20, () -> Game.gameScreen.currentScreen.engine instanceof MainMenuScreen);
            ((MainMenuScreen) Game.gameScreen.currentScreen.engine).onResult(9);
            ShadowActivity.IntentForResult request = shadowOf(game).getNextStartedActivityForResult();
            assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.intent.getAction());
            assertEquals(9994, request.requestCode);

            // Switched on, the game starts again; with no paired device the chooser searches at once.
            shadowOf(Game.bluetoothAdapter).setState(BluetoothAdapter.STATE_ON);
            shadowOf(game).receiveResult(request.intent, Activity.RESULT_OK, null);
            BluetoothChat chat = (BluetoothChat) Game.session;
            assertTrue(chat.discoveryDialog.isShowing());
            BluetoothDevice device = chat.adapter.getRemoteDevice("00:11:22:33:44:55");
            shadowOf(device).setName("Аня");
            game.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, chat.deviceAdapter.getItemCount());
            chat.discoveryDialog.dismiss();
            if (Game.gameScreen.currentScreen.engine instanceof GameScreen)
                ((GameScreen) Game.gameScreen.currentScreen.engine).stopTick = true;
            Game.session = null;
        }
    }
}
