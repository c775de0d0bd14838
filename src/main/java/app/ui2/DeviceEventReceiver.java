/*
 * Handles two kinds of system broadcast, chosen by the kind passed in at construction. Kind 0
 * reacts to Bluetooth discovery results. Each newly found, named device is added to the shared
 * device list of the current Bluetooth session, and if that session's discovery dialog is showing,
 * its adapter is refilled from the whole list. Any other kind reacts to HDMI audio plug changes by
 * storing a state code in a static field.
 */
package app.ui2;

import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.obnevo.cyviza.Game;

import java.util.ArrayList;
import java.util.Iterator;

import app.bluetooth.BluetoothChat;
import app.device.SessionStateHolder;

public final class DeviceEventReceiver extends BroadcastReceiver {
    /**
     * Selects the branch in onReceive: 0 for Bluetooth discovery, any other value for HDMI audio
     * plug events.
     */
    public final int kind;

    public DeviceEventReceiver(int kind) {
        this.kind = kind;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                String action = intent.getAction();
                if ("android.bluetooth.device.action.FOUND".equals(action)) {
                    BluetoothDevice bluetoothDevice = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                    SessionStateHolder sessionStateHolder = Game.session;
                    // Found devices are recorded only while the active session is a BluetoothChat;
                    // otherwise the broadcast is ignored.
                    if (sessionStateHolder instanceof BluetoothChat) {
                        BluetoothChat bluetoothChat = (BluetoothChat) sessionStateHolder;
                        // The static device list is shared through the class and is checked here,
                        // so repeated FOUND broadcasts for one device add it once.
                        if (!BluetoothChat.devices.contains(bluetoothDevice)) {
                            // On API level 31 and up, reading a device name needs the
                            // BLUETOOTH_CONNECT runtime permission. Without it the device is
                            // dropped, the permission is requested with request code 2, the user
                            // is told, and the dialog is not refreshed.
                            if (Build.VERSION.SDK_INT > 30) {
                                String[] permissions = {"android.permission.BLUETOOTH_CONNECT"};
                                if (ContextCompat.checkSelfPermission(Game.getCurrentActivity(), permissions[0]) != 0) {
                                    ActivityCompat.requestPermissions(Game.instance, permissions, 2);
                                    Game.showMessage("No bluetooth permission granted");
                                    return;
                                }
                            }
                            // Devices that report no name are not listed, though a later FOUND
                            // broadcast that carries a name can still add them.
                            if (bluetoothDevice.getName() != null) {
                                BluetoothChat.devices.add(bluetoothDevice);
                            }
                        }
                        Dialog dialog = bluetoothChat.discoveryDialog;
                        // With no dialog, or a hidden one, the list is kept but nothing is
                        // redrawn.
                        if (dialog == null || !dialog.isShowing()) {
                            return;
                        }
                        // Builds one display entry per known device, each with an empty address,
                        // and passes the list to the adapter.
                        ArrayList arrayList = new ArrayList();
                        Iterator it = BluetoothChat.devices.iterator();
                        while (it.hasNext()) {
                            BluetoothDevice foundDevice = (BluetoothDevice) it.next();
                            String name = foundDevice.getName();
                            BluetoothDeviceInfo deviceInfo = new BluetoothDeviceInfo();
                            deviceInfo.name = name;
                            deviceInfo.address = "";
                            deviceInfo.device = foundDevice;
                            arrayList.add(deviceInfo);
                            bluetoothChat.deviceAdapter.replaceItems(arrayList);
                            bluetoothChat.deviceAdapter.notifyDataSetChanged();
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Other actions are ignored. The plug state extra defaults to -1 when absent. Only
                // 0 (unplugged) and 1 (plugged) change the stored value, to 1 and 2 respectively.
                if ("android.media.action.HDMI_AUDIO_PLUG".equals(intent.getAction())) {
                    int intExtra = intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", -1);
                    if (intExtra == 0) {
                        com.bumptech.glide.e.p = 1;
                        return;
                    } else {
                        if (intExtra == 1) {
                            com.bumptech.glide.e.p = 2;
                            return;
                        }
                        return;
                    }
                }
                return;
        }
    }
}
