/*
 * Click handler for a confirmation dialog that sends its stored packet through
 * DirectPlayGame.sendPacket only when which is -1, DialogInterface.BUTTON_POSITIVE. Negative and
 * neutral clicks send nothing.
 */
package app.bluetooth;

import android.content.DialogInterface;

public final class SendOnConfirm implements DialogInterface.OnClickListener {
    public final DirectPlayGame owner;
    public final byte[] data;
    public final byte type;

    public SendOnConfirm(DirectPlayGame owner, byte[] data, byte type) {
        this.owner = owner;
        this.data = data;
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == -1) {
            byte[] data = this.data;
            byte type = this.type;
            owner.sendPacket(type, data);
        }
    }
}
