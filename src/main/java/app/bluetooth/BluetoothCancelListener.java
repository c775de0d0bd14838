/*
 * Handles cancellation of the two Bluetooth progress dialogs shown by BluetoothChat. Kind 0 stops
 * the adapter's device discovery. Any other kind stops the listening ServerThread: it sets the
 * thread's cancelled flag and closes its server socket, so a blocked accept() returns.
 */
package app.bluetooth;

import android.bluetooth.BluetoothServerSocket;
import android.content.DialogInterface;

public final class BluetoothCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final BluetoothChat owner;

    public BluetoothCancelListener(BluetoothChat owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (kind) {
            case 0: {
                owner.adapter.cancelDiscovery();
                break;
            }
            default: {
                BluetoothChat socket = owner;
                ServerThread serverThread = socket.acceptThread;
                // ServerThread reads this flag only at the top of its loop, so the close below is
                // what wakes an accept() that is already waiting.
                serverThread.cancelled = true;
                try {
                    BluetoothServerSocket serverSocket = serverThread.serverSocket;
                    if (serverSocket != null) {
                        serverSocket.close();
                    }
                } catch (Exception ignored) {
                }
                break;
            }
        }
    }
}
