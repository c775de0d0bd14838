/*
 * A SessionStateHolder with no transport: sendPacket feeds each payload straight back into
 * onDataReceived with 3 as the second argument, and setActive only refreshes the game timer.
 */
package app.bluetooth;

import app.device.SessionStateHolder;

public final class BluetoothSimpleChat extends SessionStateHolder {

    public BluetoothSimpleChat(int gameId) {
        super(gameId);
    }

    @Override
    public final void sendPacket(byte type, byte[] payload) {
        byte command = payload[0];
        onDataReceived(payload.length, 3, payload);
    }

    @Override
    public final void setActive(boolean active) {
        refreshGameTimer();
    }
}
