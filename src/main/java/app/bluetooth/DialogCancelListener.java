/*
 * Reacts to a dialog being cancelled in one of two ways chosen by kind. Kind 0 treats binding as a
 * BluetoothChat and aborts its pending connect. Any other kind treats binding as a click listener
 * and passes the cancel on to it.
 */
package app.bluetooth;

import android.bluetooth.BluetoothSocket;
import android.content.DialogInterface;

import java.io.IOException;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object binding;

    public DialogCancelListener(Object binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (kind) {
            case 0: {
                BluetoothChat board = (BluetoothChat) binding;
                // Cancelling the connect dialog closes the pending socket it holds and clears
                // connectThread. A failure to close is ignored.
                com.facebook.ads.internal.dynamicloading.BluetoothConnectThread pending = board.connectThread;
                if (pending != null) {
                    try {
                        BluetoothSocket socket = (BluetoothSocket) pending.socket;
                        socket.close();
                    } catch (IOException ignored) {
                    }
                    board.connectThread = null;
                    return;
                } else {
                    return;
                }
            }
            // The cancel is forwarded as a click with which = -100, so one click listener handles
            // both its buttons and the cancel. A null binding does nothing.
            default: {
                DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) binding;
                if (listener != null) {
                    listener.onClick(dialog, -100);
                }
                break;
            }
        }
    }
}
