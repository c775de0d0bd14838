package game.ui;

import android.content.DialogInterface;

/**
 * The yes of a dialog about a game with another player (kind 0: the invited player's game is
 * ready, it opens; 1: an old unfinished game, a new invitation is sent instead).
 */
public final class MatchActionCallback implements DialogInterface.OnClickListener {
    public final DirectPlayManager owner;
    public final GameMatch match;
    public final String login;
    public final String title;
    public final int kind;

    public MatchActionCallback(DirectPlayManager owner, GameMatch match, String login, String title, int kind) {
        this.owner = owner;
        this.match = match;
        this.login = login;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which != DialogInterface.BUTTON_POSITIVE) {
            return;
        }
        if (kind == 0) {
            owner.joinGame(match.gameId);
        } else {
            owner.inviteUser(login, title, "1");
        }
    }
}
