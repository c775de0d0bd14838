package game.ui;

import android.content.DialogInterface;

/**
 * The dialog about our invitation that waits for the other player: its neutral button withdraws
 * the invitation (as DeleteInviteListener kind 0), close leaves it.
 */
public final class InviteDialogClickListener implements DialogInterface.OnClickListener {
    public final DirectPlayManager owner;
    public final GameMatch match;

    public InviteDialogClickListener(DirectPlayManager owner, GameMatch match) {
        this.owner = owner;
        this.match = match;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_NEUTRAL) {
            new DeleteInviteListener(owner, match, 0).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        }
    }
}
