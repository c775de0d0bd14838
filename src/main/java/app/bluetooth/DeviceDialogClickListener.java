/*
 * Click handler for the bonded-device dialog built in BluetoothChat.setActive(false). Kind 0 hides
 * the dialog, and kind 1 hides it and opens the discovery chooser. Any other kind treats the
 * clicked index as a position in BluetoothChat.devices and connects to that device.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;

import java.util.ArrayList;

public final class DeviceDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final BluetoothChat game;

    public DeviceDialogClickListener(BluetoothChat game, int kind) {
        this.kind = kind;
        this.game = game;
    }

    @Override
    public final void onClick(DialogInterface dialog, int item) {
        switch (kind) {
            case 0: {
                game.deviceListDialog.hide();
                break;
            }
            case 1: {
                BluetoothChat socket = game;
                socket.deviceListDialog.hide();
                socket.showDeviceChooser();
                break;
            }
            default: {
                ArrayList<BluetoothDevice> devices = BluetoothChat.devices;
                // The index is valid only because devices was filled in the same order as the
                // dialog's names.
                BluetoothDevice device = devices.get(item);
                game.connectToDevice(device);
                break;
            }
        }
    }
}
