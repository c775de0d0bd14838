/*
 * Callback that hands one chosen Bluetooth device description back to its caller.
 */
package app.ui2;

public interface ResultCallback {
    void onResult(final BluetoothDeviceInfo d);
}
