package game.ui;

import android.content.DialogInterface;

import com.obnevo.cyviza.Game;

/**
 * The yes of "delete the game?" (kind 0: a pending invite of ours, 1: one declined or ended, 2:
 * deleted by the opponent, 3: cancelled by the opponent). The invite between the two logins is
 * cleared both ways, as at the end of a direct game, and the invitations are read again.
 */
public final class DeleteInviteListener implements DialogInterface.OnClickListener {
    public final DirectPlayManager owner;
    public final GameMatch match;
    public final int kind;

    public DeleteInviteListener(DirectPlayManager owner, GameMatch match, int kind) {
        this.owner = owner;
        this.match = match;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which != DialogInterface.BUTTON_POSITIVE) {
            return;
        }
        final String opponent = match.getOpponentLogin();
        new Thread(() -> {
            DirectPlayManager.updateInvite(opponent, Game.getLogin(""));
            DirectPlayManager.updateInvite(Game.getLogin(""), opponent);
            Game.instance.runOnUiThread(owner::loadInvites);
        }).start();
    }
}
