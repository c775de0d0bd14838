package app.ladder;


import com.obnevo.cyviza.R;
public final class PlayOff8Round extends NavItem {
    /**
     * Shares icon id R.drawable.ic_play_off with the other play-off rounds.
     */
    public static final PlayOff8Round PLAY_OFF_8 = new PlayOff8Round("playOff8", R.string.play_off_8, R.drawable.ic_play_off);

    public PlayOff8Round(String name, int labelRes, int iconRes) {
        super(name, labelRes, iconRes);
    }
}
