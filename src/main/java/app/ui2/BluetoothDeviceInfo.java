/*
 * Mutable holder for a Bluetooth device's name plus either its address or a list of service
 * strings. It can also hold a reference to the platform device object.
 */
package app.ui2;

import android.bluetooth.BluetoothDevice;

public final class BluetoothDeviceInfo {
    public String address;
    public BluetoothDevice device;
    public String name;
    public String[] services;

    public BluetoothDeviceInfo() {}

    public BluetoothDeviceInfo(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public BluetoothDeviceInfo(String name, String[] services) {
        this.name = name;
        this.services = services;
    }
}
