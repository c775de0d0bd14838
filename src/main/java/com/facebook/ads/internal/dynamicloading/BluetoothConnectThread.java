package com.facebook.ads.internal.dynamicloading;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import app.bluetooth.BluetoothChat;
import app.bluetooth.BluetoothReader;
import app.log.DebugLog;

import com.obnevo.cyviza.Game;

import java.io.IOException;

/**
 * The joining side of a Bluetooth game (BluetoothChat.connectToDevice): connects to the chosen
 * device's service record and hands the socket over. socket is the pending one, which cancelling
 * the connect dialog closes.
 */
public final class BluetoothConnectThread extends Thread {
    public final BluetoothChat board;
    public final Object socket;

    public BluetoothConnectThread(BluetoothChat board, BluetoothDevice device) {
        BluetoothSocket temp = null;
        this.board = board;
        try {
            // insecure, as the host listens (ServerThread)
            temp = device.createInsecureRfcommSocketToServiceRecord(BluetoothChat.SPP_UUID);
        } catch (Exception e) {
            DebugLog.logError("CYVIZA", e.getMessage(), e);
        }
        this.socket = temp;
    }

    @Override
    public final void run() {
        BluetoothSocket socket = (BluetoothSocket) this.socket;
        // a running discovery slows the connection down
        board.adapter.cancelDiscovery();
        try {
            socket.connect();
        } catch (Exception e) {
            DebugLog.logError("CYVIZA", e.getMessage(), e);
            try {
                socket.close();
            } catch (Exception ignored) {
            }
            Game.instance.runOnUiThread(new BluetoothReader(board, 1));
            return;
        }
        BluetoothChat.onSocketConnected(board, socket);
        Game.instance.runOnUiThread(new BluetoothReader(board, 1));
    }
}
