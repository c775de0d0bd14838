package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

import app.bluetooth.BluetoothChat;

/**
 * A dialog button listener; kind picks what the click does. Kind 4: the cancel button of the
 * Bluetooth discovery dialog stops the discovery.
 */
public final class f implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public f(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 4:
                ((BluetoothChat) target).adapter.cancelDiscovery();
                return;
        }
    }
}
