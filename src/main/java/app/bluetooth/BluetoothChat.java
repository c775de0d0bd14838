/*
 * Runs one Bluetooth link between two players. setActive(true) makes the device discoverable and
 * starts a ServerThread to wait for a peer. setActive(false) lists paired devices, or opens a
 * discovery chooser, so the user can pick one, and connectToDevice then starts a connect thread
 * behind a progress dialog. Once a socket is ready, onSocketConnected stores its streams and
 * starts a BluetoothReader, and sendPacket writes zero-terminated messages to the same socket. The
 * socket, streams, threads and dialogs live in public fields, which the background threads and
 * dialog listeners read and change.
 */
package app.bluetooth;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.device.SessionStateHolder;

import com.obnevo.cyviza.Game;
import com.tapjoy.sdk.R;

import app.ui2.ItemAdapter;
import app.callbacks.MultiTypeHandler;
import app.log.DebugLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Set;
import java.util.UUID;

public final class BluetoothChat extends SessionStateHolder {
    public static final UUID SPP_UUID = UUID.fromString("1844467a-1a7e-4ca8-b5c9-87e467e764de");
    /**
     * Static, so all instances share this list and it outlives any one chooser dialog.
     */
    public static final ArrayList<BluetoothDevice> devices = new ArrayList<>();
    public BluetoothSocket socket;
    public BluetoothAdapter adapter;
    public ServerThread acceptThread;
    public com.facebook.ads.internal.dynamicloading.BluetoothConnectThread connectThread;
    public ProgressDialog progressDialog;
    public InputStream inputStream;
    public OutputStream outputStream;
    public AlertDialog deviceListDialog;
    public AlertDialog discoveryDialog;
    public ItemAdapter deviceAdapter;
    public static app.ui2.DeviceEventReceiver discoveryReceiver;

    public BluetoothChat(int gameId) {
        super(gameId);
    }

    /**
     * Writes only the payload and its terminator; type appears only in the log line. Example:
     * payload {5, 6} goes out as the bytes 5, 6, 0. Nothing is sent while socket is null. A
     * successful write also dismisses a showing progress dialog. Any failure, including a null
     * outputStream, is logged and ends the game through finishGame.
     */
    @Override
    public final void sendPacket(byte type, byte[] payload) {
        try {
            if (socket != null) {
                outputStream.write(payload);
                // A zero byte terminates each message
                outputStream.write(0);
                outputStream.flush();
                String message = "Write bluetooth stream, type: " + type
                        + ", " + Thread.currentThread().getName();
                DebugLog.logInfoTagged("CYVIZA", message);
                ProgressDialog dialog = this.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    this.progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            String message = e.getMessage();
            DebugLog.logError("CYVIZA", message, e);
            finishGame();
        }
    }

    /**
     * Stores the socket and both of its streams on board, then starts a kind-0 BluetoothReader
     * thread that reads that input stream until it fails. If getting a stream throws, onUpdate
     * closes the socket and the field is set to null, so later sendPacket calls write nothing.
     */
    public static void onSocketConnected(BluetoothChat board, BluetoothSocket socket) {
        board.socket = socket;
        try {
            board.inputStream = board.socket.getInputStream();
            board.outputStream = board.socket.getOutputStream();
            Thread reader = new Thread(new BluetoothReader(board, 0));
            reader.start();
        } catch (IOException e) {
            board.onUpdate();
            board.socket = null;
        }
    }

    /**
     * Closes the current socket. A null socket or a failing close is swallowed by the catch, so
     * this can be called in any state.
     */
    @Override
    public final void onUpdate() {
        try {
            this.socket.close();
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows a dialog holding a live list of devices found by discovery. On API levels above 30 it
     * first needs BLUETOOTH_SCAN; without it the permission is requested with request code 2, a
     * message is shown and nothing else happens on this call.
     */
    public final void showDeviceChooser() {
        String[] permissions;
        if (Build.VERSION.SDK_INT > 30 && ContextCompat.checkSelfPermission(Game.appContext, "android.permission.BLUETOOTH_SCAN") != 0) {
            permissions = new String[]{"android.permission.BLUETOOTH_SCAN"};
            ActivityCompat.requestPermissions(Game.instance, permissions, 2);
            String message = "No bluetooth permission granted";
            Game.showMessage(message);
            return;
        }
        // The devices discovery finds reach the dialog's list through DeviceEventReceiver kind 0.
        if (discoveryReceiver == null) {
            discoveryReceiver = new app.ui2.DeviceEventReceiver(0);
            ContextCompat.registerReceiver(Game.appContext, discoveryReceiver,
                    new android.content.IntentFilter(BluetoothDevice.ACTION_FOUND), ContextCompat.RECEIVER_EXPORTED);
        }
        BluetoothAdapter adapter = this.adapter;
        adapter.startDiscovery();
        Activity activity = Game.instance;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        String title = Game.appResources.getString(R.string.bt_discovery_title);
        builder.setTitle(title);
        // The Cancel button and a cancel by back press get separate listeners: a
        // DialogChoiceListener of kind 4 for the button and a BluetoothCancelListener of kind 0
        // for the cancel.
        com.vungle.ads.internal.presenter.DialogChoiceListener cancelListener = new com.vungle.ads.internal.presenter.DialogChoiceListener(this, 4);
        builder.setNegativeButton("Отмена", cancelListener);
        BluetoothCancelListener dismissListener = new BluetoothCancelListener(this, 0);
        builder.setOnCancelListener(dismissListener);
        LayoutInflater inflater = Game.instance.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.bt_device_list, null);
        ArrayList<Object> itemList = new ArrayList<>();
        // Each call replaces the adapter with a new, empty one, so rows from an earlier discovery
        // do not carry over; taps on rows go to a MultiTypeHandler of kind 8.
        this.deviceAdapter = new ItemAdapter(R.layout.bt_device_row, itemList);
        MultiTypeHandler itemClickListener = new MultiTypeHandler(this, 8);
        this.deviceAdapter.listener = itemClickListener;
        RecyclerView list = dialogView.findViewById(R.id.bt_device_recycler);
        list.setLayoutManager(new LinearLayoutManager(Game.instance));
        list.setItemAnimator(new DefaultItemAnimator());
        ItemAdapter adapter1 = this.deviceAdapter;
        list.setAdapter(adapter1);
        AlertDialog.Builder viewBuilder = builder.setView(dialogView);
        AlertDialog discoveryDialog = viewBuilder.create();
        this.discoveryDialog = discoveryDialog;
        discoveryDialog.show();
    }

    /**
     * Starts the connect thread first, then replaces any earlier progress dialog with an
     * indeterminate, cancelable one. The 100 ms sleep after a dismissal runs on the calling
     * thread. Cancelling the new dialog goes to DialogCancelListener kind 0, which closes the
     * pending socket.
     */
    public final void connectToDevice(BluetoothDevice device) {
        com.facebook.ads.internal.dynamicloading.BluetoothConnectThread connectThread =
                new com.facebook.ads.internal.dynamicloading.BluetoothConnectThread(this, device);
        this.connectThread = connectThread;
        connectThread.start();

        ProgressDialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        Activity activity = Game.instance;
        String title = "";
        String message = Game.appResources.getString(R.string.bt_connecting);
        DialogCancelListener cancelListener = new DialogCancelListener(this, 0);
        ProgressDialog connectDialog = ProgressDialog.show(activity, title, message, true, true, cancelListener);
        this.progressDialog = connectDialog;
        connectDialog.show();
    }

    /**
     * True makes this side wait for a peer; false makes it pick a device. Both paths first drop
     * any open socket. If Bluetooth is off, the user is asked to enable it and the method returns;
     * request code 9991 marks active and 9992 passive, so the activity result can tell them apart.
     * On API levels above 30 each path checks its runtime permission, and without it it requests
     * the permission with code 2 and stops.
     */
    @Override
    public final void setActive(boolean active) {
        // Without an adapter nothing is done, not even closing the socket.
        BluetoothAdapter adapter = this.adapter;
        if (adapter == null) {
            return;
        }

        BluetoothSocket socket = this.socket;
        if (socket != null) {
            try {
                socket.close();
                // The field is cleared only when close succeeds; on IOException it still holds the
                // old socket.
                this.socket = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (!adapter.isEnabled()) {
            String action = "android.bluetooth.adapter.action.REQUEST_ENABLE";
            Intent enableIntent = new Intent(action);
            String[] permissions;
            if (Build.VERSION.SDK_INT > 30 && ContextCompat.checkSelfPermission(Game.appContext, "android.permission.BLUETOOTH_CONNECT") != 0) {
                permissions = new String[]{"android.permission.BLUETOOTH_CONNECT"};
                ActivityCompat.requestPermissions(Game.instance, permissions, 2);
                String message = "No bluetooth permission granted";
                Game.showMessage(message);
                return;
            }
            int requestCode = active ? 9991 : 9992;
            Game.instance.startActivityForResult(enableIntent, requestCode);
            return;
        }

        ProgressDialog dialog;
        if (active) {
            // A listener that is still running is stopped before a new one starts: its cancelled
            // flag is set and its server socket is closed, with any close error ignored.
            if (this.acceptThread != null && this.acceptThread.isAlive()) {
                ServerThread serverThread = this.acceptThread;
                serverThread.cancelled = true;
                try {
                    BluetoothServerSocket serverSocket = serverThread.serverSocket;
                    if (serverSocket != null) {
                        serverSocket.close();
                    }
                } catch (Exception ignored) {
                }
            }

            String action = "android.bluetooth.adapter.action.REQUEST_DISCOVERABLE";
            Intent makeIntent = new Intent(action);
            String durationExtra = "android.bluetooth.adapter.extra.DISCOVERABLE_DURATION";
            // Asks the system to keep the device discoverable for 300 seconds.
            makeIntent.putExtra(durationExtra, 300);
            String[] permissions;
            if (Build.VERSION.SDK_INT > 30 && ContextCompat.checkSelfPermission(Game.appContext, "android.permission.BLUETOOTH_ADVERTISE") != 0) {
                permissions = new String[]{"android.permission.BLUETOOTH_ADVERTISE"};
                ActivityCompat.requestPermissions(Game.instance, permissions, 2);
                String message = "No bluetooth permission granted";
                Game.showMessage(message);
                return;
            }

            // The discoverable request is sent without waiting for the user's answer, and the new
            // ServerThread starts right after it.
            Game.instance.startActivity(makeIntent);
            this.acceptThread = new ServerThread(this);
            ServerThread serverThread = this.acceptThread;
            serverThread.start();

            Activity activity = Game.instance;
            String title = "";
            String message = Game.appResources.getString(R.string.bt_waiting_peer);
            BluetoothCancelListener listener = new BluetoothCancelListener(this, 1);
            // The waiting dialog is cancelable, and a cancel goes to a BluetoothCancelListener of
            // kind 1.
            dialog = ProgressDialog.show(activity, title, message, true, true, listener);
            this.progressDialog = dialog;
            dialog.show();
            return;
        }

        // Before devices are listed, a connect attempt still in progress is aborted by closing its
        // socket. Close errors are ignored, and the thread field stays set.
        if (this.connectThread != null && this.connectThread.isAlive()) {
            com.facebook.ads.internal.dynamicloading.BluetoothConnectThread pending = this.connectThread;
            BluetoothSocket connection = (BluetoothSocket) pending.socket;
            try {
                connection.close();
            } catch (IOException ignored) {
            }
        }

        ArrayList<BluetoothDevice> devices = BluetoothChat.devices;
        devices.clear();
        String[] permissions;
        if (Build.VERSION.SDK_INT > 30 && ContextCompat.checkSelfPermission(Game.appContext, "android.permission.BLUETOOTH_CONNECT") != 0) {
            permissions = new String[]{"android.permission.BLUETOOTH_CONNECT"};
            ActivityCompat.requestPermissions(Game.instance, permissions, 2);
            String message = "No bluetooth permission granted";
            Game.showMessage(message);
            return;
        }

        BluetoothAdapter adapter1 = this.adapter;
        Set<BluetoothDevice> pairedDevices = adapter1.getBondedDevices();
        if (pairedDevices.size() > 0) {
            CharSequence[] deviceNames = new CharSequence[pairedDevices.size()];
            int deviceGroup = 0;
            // Names and devices are filled in the same pass after the list was cleared, so the
            // item at index 0 in the dialog is devices.get(0), and so on. The order is whatever
            // the bonded set yields.
            for (BluetoothDevice device : pairedDevices) {
                deviceNames[deviceGroup] = device.getName();
                BluetoothChat.devices.add(device);
                deviceGroup++;
            }

            Activity activity1 = Game.instance;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity1);
            String chooserTitle = Game.appResources.getString(R.string.bt_choose_device);
            builder.setTitle(chooserTitle);

            // Listener kinds: 2 for tapping a device name, 1 for the button that searches for new
            // devices, 0 for the Cancel button.
            DeviceDialogClickListener chooserListener = new DeviceDialogClickListener(this, 2);
            builder.setItems(deviceNames, chooserListener);

            String deviceTitle = Game.appResources.getString(R.string.bt_search_new_devices);
            DeviceDialogClickListener deviceListener = new DeviceDialogClickListener(this, 1);
            builder.setPositiveButton(deviceTitle, deviceListener);

            String cancelTitle = Game.appResources.getString(R.string.cancel);
            DeviceDialogClickListener cancelListener = new DeviceDialogClickListener(this, 0);
            builder.setNegativeButton(cancelTitle, cancelListener);

            this.deviceListDialog = builder.create();
            this.deviceListDialog.show();
        } else {
            // With no paired devices, the list dialog is skipped and the discovery chooser opens
            // at once.
            showDeviceChooser();
        }
    }
}
