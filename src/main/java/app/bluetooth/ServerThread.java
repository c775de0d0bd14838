/*
 * Hosting-side listener for BluetoothChat. The constructor opens an insecure RFCOMM server socket
 * under SPP_UUID and leaves serverSocket null if that fails. run() loops on accept() until
 * cancelled. A connection goes to BluetoothChat.onSocketConnected, the server socket is closed so
 * no second peer is accepted, and a follow-up is posted to the UI thread. An exception instead
 * sets cancelled and posts the error message to the UI thread.
 */
package app.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;

import com.obnevo.cyviza.Game;

import app.dispatch.DispatchRunnable;
import app.dispatch.FocusPoller;
import app.log.DebugLog;

public final class ServerThread extends Thread {
    /**
     * Checked by run() only at the top of each pass, so setting it alone does not wake a blocked
     * accept(); callers also close serverSocket.
     */
    public boolean cancelled;
    public final BluetoothChat board;
    public final BluetoothServerSocket serverSocket;

    public ServerThread(BluetoothChat board) {
        BluetoothServerSocket temp = null;
        this.board = board;
        try {
            BluetoothAdapter adapter = board.adapter;
            temp = adapter.listenUsingInsecureRfcommWithServiceRecord("CYVIZA_BT", BluetoothChat.SPP_UUID);
        } catch (Exception e) {
            String msg = e.getMessage();
            DebugLog.logError("CYVIZA", msg, e);
        }
        this.serverSocket = temp;
    }

    @Override
    public final void run() {
        BluetoothServerSocket serverSocket = this.serverSocket;
        while (true) {
            boolean done = cancelled;
            if (done) {
                break;
            }

            try {
                BluetoothSocket connected = serverSocket.accept();
                if (connected == null) {
                    continue;
                }

                BluetoothChat board = this.board;
                BluetoothChat.onSocketConnected(board, connected);
                serverSocket.close();

                Activity activity = Game.instance;
                FocusPoller command = new FocusPoller(this, 18);
                activity.runOnUiThread(command);
                break;
            } catch (Exception e) {
                String msg = e.getMessage();
                DebugLog.logError("CYVIZA", msg, e);
                cancelled = true;

                Activity activity = Game.instance;
                String messageCopy = e.getMessage();
                DispatchRunnable command = new DispatchRunnable(18, this, messageCopy);
                activity.runOnUiThread(command);
            }
        }
    }
}
