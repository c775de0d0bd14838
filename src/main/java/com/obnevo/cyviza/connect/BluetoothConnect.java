/*
 * Sets up one Bluetooth RFCOMM link for the game in one of two roles. As a server it becomes
 * discoverable and listens under NAME and MY_UUID; as a client it scans for 12 seconds, lets the
 * user pick a named device and connects to it. init closes any old socket, checks that the adapter
 * is enabled and picks the role. Both roles end in manageConnectedSocket, which stores the socket
 * and starts a thread that feeds each read to received, while write sends through the same socket.
 * A single progress dialog field is shared by the UI thread and the worker threads, which post
 * their UI work through runOnUiThread.
 */
package com.obnevo.cyviza.connect;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.obnevo.cyviza.CyvizaUI;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.UUID;

public class BluetoothConnect extends Connector
{
    private ProgressDialog dialog;
    private static final String NAME = "CYVIZA_BT";
    /**
     * Server and client must use this same UUID: the server publishes it together with NAME, and
     * the client uses it to build its socket.
     */
    private static final  UUID MY_UUID = UUID.fromString("1844467a-1a7e-4ca8-b5c9-87e467e764de");

    /**
     * Static, so the discovered-device list is shared by all instances; startClient clears it
     * before each search.
     */
    private static ArrayList<BluetoothDevice> mArrayAdapter = new ArrayList<BluetoothDevice>();
    protected OutputStream mOutStream;
    protected InputStream mInStream;

    private static final int MESSAGE_READ = 1;
    /**
     * Null when the device has no Bluetooth adapter; init tests for this before any other use.
     */
    BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    public BluetoothConnect()
    {
        // Check if this device supports Bluetooth
        if (mBluetoothAdapter == null)
            Game.Instance.showOldDialog(101, Game.r.getString(R.string.warning), Game.r.getString(R.string.bt_not_supported), null);
    }

    public void init(boolean server)
    {
        if (mBluetoothAdapter != null)
        {
            // An earlier link is closed first. If the close throws, the field keeps its old
            // socket.
            if (mMainSocket != null)
            {
                try {
                    mMainSocket.close();
                    mMainSocket = null;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (check(server))
            {
                if (server)
                    startServer();
                else
                    startClient();
            }
        }
    }

    public boolean check(boolean server)
    {
        // When Bluetooth is off, this asks the user to enable it and returns false. The request
        // codes 9991 (server) and 9992 (client) let the activity result tell which role was
        // requested. This method assumes a non-null adapter.
        if (!mBluetoothAdapter.isEnabled())
        {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            Game.Instance.startActivityForResult(enableBtIntent, server ? 9991 : 9992);
            return false;
        }
        return true;
    }

    AcceptConnect mAcceptThread;
    ConnectThread mConnectThread;
    protected void startServer()
    {
        // Stops a previous listener that is still blocked in accept, so only one server socket is
        // listening.
        if (mAcceptThread != null && mAcceptThread.isAlive())
            mAcceptThread.cancel();

        Intent discoverableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
        // Asks for 300 seconds of discoverability so that scanning clients can see this device.
        discoverableIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 300);
        Game.Instance.startActivity(discoverableIntent);

        mAcceptThread = new AcceptConnect();
        mAcceptThread.start();

        // Cancelling the dialog closes the server socket. That makes accept throw, and
        // AcceptConnect ends through its error path.
        dialog = ProgressDialog.show(Game.Instance, "", Game.r.getString(R.string.bt_wait_clients), true, true, new DialogInterface.OnCancelListener()
        {
            public void onCancel(DialogInterface dialog)
            {
                mAcceptThread.cancel();
            }
        });
        dialog.show();
    }

    protected void startClient()
    {
        if (mConnectThread != null && mConnectThread.isAlive())
            mConnectThread.cancel();

        mArrayAdapter.clear();;
        // Found devices are not read here; discoverDevice must be fed each result while discovery
        // runs.
        mBluetoothAdapter.startDiscovery();
        dialog = ProgressDialog.show(Game.Instance, "", Game.r.getString(R.string.bt_search_devices), true, true, new DialogInterface.OnCancelListener()
        {
            public void onCancel(DialogInterface dialog)
            {
                mBluetoothAdapter.cancelDiscovery();
            }
        });
        dialog.show();
        // Waits a fixed 12 seconds rather than for a discovery-finished signal. It then shows, on
        // the UI thread, either a warning or a chooser listing the devices collected so far.
        Thread t = new Thread(new Runnable() {
            public void run() {
                try
                {
                    Thread.sleep(1000*12);
                    Game.Instance.runOnUiThread(new Runnable() {
                        public void run() {
                            dialog.hide();
                            if (mArrayAdapter.size() == 0)
                            {
                                Game.Instance.showDialog(101, Game.r.getString(R.string.warning), Game.r.getString(R.string.bt_no_device_found), CyvizaUI.GameAction.None, null);
                            }
                            else
                            {
                                // Labels are built in list order, so the clicked index maps
                                // straight back to the matching device in mArrayAdapter.
                                CharSequence[] items = new CharSequence[mArrayAdapter.size()];
                                int idx = 0;
                                for (BluetoothDevice d : mArrayAdapter)
                                    items[idx++] = d.getName();
                                AlertDialog.Builder builder = new AlertDialog.Builder(Game.Instance);
                                builder.setTitle(Game.r.getString(R.string.bt_select_title));
                                builder.setItems(items, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int item) {
                                        startClientContinue(mArrayAdapter.get(item));
                                    }
                                });
                                AlertDialog alert = builder.create();
                                alert.show();
                            }
                        }
                    });
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
        t.start();

    }

    private void startClientContinue(BluetoothDevice device)
    {
        // The connect attempt runs on its own thread because connect blocks. The search dialog is
        // replaced by a waiting dialog whose cancel closes the socket, which makes connect fail.
        mConnectThread = new ConnectThread(device);
        mConnectThread.start();
        if (dialog != null)
            dialog.hide();
        dialog = ProgressDialog.show(Game.Instance, "", Game.r.getString(R.string.bt_wait_servers), true, true, new DialogInterface.OnCancelListener()
        {
            public void onCancel(DialogInterface dialog)
            {
                mConnectThread.cancel();
            }
        });
        dialog.show();
    }
    /**
     * Starts the server path directly, without init's adapter check and socket reset.
     */
    public void runBTServer()
    {
        startServer();
    }

    public void runBTClient()
    {
        startClient();
    }

    public void discoverDevice(BluetoothDevice device)
    {
        // Each device is listed only once, and only if it reports a name, so every chooser label
        // is non-null.
        if (!mArrayAdapter.contains(device))
        {
            final BluetoothDevice bt = device;
            if (bt.getName() != null)
            {
                // The dialog update is posted to the UI thread, because Android views may only be
                // changed there.
                Game.Instance.runOnUiThread(new Runnable() {
                    public void run()
                    {
                        dialog.setMessage(Game.r.getString(R.string.bt_search_devices)+"\n"+bt.getName()+"\n"+bt.toString());
                    }
                });
                mArrayAdapter.add(device);
            }
        }
    }

    BluetoothSocket mMainSocket;
    /**
     * Called on the connecting or accepting thread once a socket is open. It keeps the socket for
     * write and starts a reader thread.
     */
    private void manageConnectedSocket(BluetoothSocket socket)
    {
        mMainSocket = socket;
        try
        {
            mInStream = socket.getInputStream();
            mOutStream = socket.getOutputStream();
            Thread t = new Thread(new Runnable() {
                public void run() {
                    // One 1024-byte buffer is reused for every read, so received must use the data
                    // before the loop reads again; bytes is the count that was actually filled.
                    byte[] buffer = new byte[1024];
                    int bytes;
                    while (true)
                    {
                        try
                        {
                            bytes = mInStream.read(buffer);
                            received(buffer, bytes);
                            Game.Instance.runOnUiThread(new Runnable() {
                                public void run()
                                {
                                    // The progress dialog is hidden again after every received
                                    // chunk.
                                    dialog.hide();
                                }
                            });
                        }
                        catch (IOException e)
                        {
                            // A read failure, including one caused by the socket being closed,
                            // tears the link down through disconnect and ends the reader thread.
                            Log.e(Game.TAG, e.getMessage(), e);
                            disconnect();
                            break;
                        }
                    }
                }
            });
            t.start();
        }
        catch (IOException e1)
        {
            // If either stream cannot be obtained, the socket is closed and the field cleared, so
            // no half-open link is kept.
            dispose();
            mMainSocket = null;
        }
    }

    @Override
    protected void write(byte [] bytes)
    {
        try
        {
            // Writes are dropped while no socket is held, and a failed write disconnects just as a
            // failed read does.
            if (mMainSocket != null)
                mOutStream.write(bytes);
        }
        catch (IOException e)
        {
            Log.e(Game.TAG, e.getMessage(), e);
            disconnect();
        }
    }

    public void dispose() {
        try {
            // Any failure here is ignored, including a missing socket.
            mMainSocket.close();
        }catch (Exception e){}
    }

    private class ConnectThread extends Thread
    {
        private final BluetoothSocket mmSocket;
        private final BluetoothDevice mmDevice;

        public ConnectThread(BluetoothDevice device)
        {
            BluetoothSocket tmp = null;
            mmDevice = device;
            try
            {
                // If socket creation fails, mmSocket is left null.
                tmp = device.createRfcommSocketToServiceRecord(MY_UUID);
            }
            catch (IOException e) { }
            mmSocket = tmp;
        }

        public void run()
        {
            // Discovery is stopped first because an ongoing scan slows down a connection attempt.
            mBluetoothAdapter.cancelDiscovery();
            try
            {
                // Blocks until the connection succeeds or fails. If cancel closes the socket, the
                // call also ends here with an IOException.
                mmSocket.connect();
                Game.Instance.runOnUiThread(new Runnable() {
                    public void run() {
                        connected();
                        dialog.hide();
                    }
                });
            } catch (IOException connectException) {
                Log.e(Game.TAG, connectException.getMessage(), connectException);
                try
                {
                    mmSocket.close();
                } catch (IOException closeException) { }
                // Captured as final so the UI-thread runnable can show it in the toast.
                final String message = connectException.getMessage();
                Game.Instance.runOnUiThread(new Runnable() {
                    public void run()
                    {
                        dialog.hide();
                        Toast.makeText(Game.Instance, "Connection error: "+message, Toast.LENGTH_SHORT).show();
                    }
                });
                return;
            }
            // Reached only after a successful connect.
            manageConnectedSocket(mmSocket);
        }

        public void cancel()
        {
            try
            {
                mmSocket.close();
            }
            catch (IOException e) { }
        }
    }

    private class AcceptConnect extends Thread
    {
        private final BluetoothServerSocket mmServerSocket;
        boolean mInterrupted;

        public AcceptConnect()
        {
            BluetoothServerSocket tmp = null;
            try
            {
                // A failed listen is only logged and leaves mmServerSocket null; accept in run
                // then throws and goes through the error path.
                tmp = mBluetoothAdapter.listenUsingRfcommWithServiceRecord(NAME, MY_UUID);
            }
            catch (IOException e)
            {
                Log.e(Game.TAG, e.getMessage(), e);
            }
            mmServerSocket = tmp;
        }

        public void run()
        {
            BluetoothSocket socket = null;
            while (!mInterrupted)
            {
                try
                {
                    // Blocks until a client connects or the socket is closed.
                    socket = mmServerSocket.accept();
                    if (socket != null)
                    {
                        manageConnectedSocket(socket);
                        // The listening socket is closed after the first client, so this server
                        // takes only a single connection.
                        mmServerSocket.close();
                        Game.Instance.runOnUiThread(new Runnable() {
                            public void run() {
                                connected();
                                dialog.hide();
                            }
                        });
                        break;
                    }
                }
                catch (Exception e)
                {
                    Log.e(Game.TAG, e.getMessage(), e);
                    // Any failure stops the loop and shows its message in a toast, including the
                    // close triggered by cancel.
                    mInterrupted = true;
                    final String message = e.getMessage();
                    Game.Instance.runOnUiThread(new Runnable() {
                        public void run()
                        {
                            dialog.hide();
                            Toast.makeText(Game.Instance, "Connection error: "+message, Toast.LENGTH_SHORT).show();
                        }
                    });
                    break;
                }
            }
        }

        public void cancel()
        {
            // Setting the flag alone would not wake a blocked accept, so the socket is closed as
            // well.
            mInterrupted = true;
            try
            {
                if (mmServerSocket != null)
                    mmServerSocket.close();
            }
            catch (Exception e) { }
        }
    }
}
