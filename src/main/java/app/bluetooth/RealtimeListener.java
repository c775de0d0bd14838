package app.bluetooth;

import app.log.CometListener;
import game.ui.DirectPlayManager;

/**
 * A push message from the game server. Kind 0 refreshes the direct game it was made for (once its
 * match is loaded); kind 1 reloads the manager's invitations.
 */
public final class RealtimeListener implements CometListener {
    public final Object target;
    public final int kind;

    public RealtimeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void deliver(String message) {
        if (kind == 0) {
            DirectPlayGame game = (DirectPlayGame) target;
            if (game.match != null) {
                game.forceRefresh();
            }
        } else {
            ((DirectPlayManager) target).loadInvites();
        }
    }
}
