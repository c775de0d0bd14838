package app.ladder;


import com.obnevo.cyviza.R;
public final class PlayOff16Round extends NavItem {
    /**
     * Shares icon id R.drawable.ic_play_off with the other play-off rounds.
     */
    public static final PlayOff16Round PLAY_OFF_16 = new PlayOff16Round("playOff16", R.string.play_off_16, R.drawable.ic_play_off);

    public PlayOff16Round(String name, int labelRes, int iconRes) {
        super(name, labelRes, iconRes);
    }
}
