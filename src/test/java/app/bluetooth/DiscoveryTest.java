/*
 * A Robolectric test checks that, once a BluetoothChat's device chooser is open, an ACTION_FOUND
 * broadcast for a device adds one entry to its device adapter.
 */
package app.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;

import com.obnevo.cyviza.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A device that Bluetooth discovery finds shows in the game's device chooser. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryTest {
    @Test
    public void foundDeviceIsListedInChooser() {
        // try-with-resources closes the activity controller when the test ends.
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            Game game = controller.get();
            shadowOf(game.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN",
                    "android.permission.BLUETOOTH_CONNECT");
            BluetoothChat chat = new BluetoothChat(8);
            chat.adapter = BluetoothAdapter.getDefaultAdapter();
            // Game.session is static, so it is set only for this test and cleared before leaving.
            Game.session = chat;
            // The chooser is shown before the broadcast so its dialog and device adapter exist
            // when the device is reported.
            chat.showDeviceChooser();
            BluetoothDevice device = chat.adapter.getRemoteDevice("00:11:22:33:44:55");
            shadowOf(device).setName("Аня");
            game.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
            // Idling delivers the broadcast to its receiver before the count is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, chat.deviceAdapter.getItemCount());
            chat.discoveryDialog.dismiss();
            Game.session = null;
        }
    }
}
