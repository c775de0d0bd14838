package app.ladder;


import com.obnevo.cyviza.R;
public final class PlayOff4Round extends NavItem {
    /**
     * Shares icon id R.drawable.ic_play_off with the other play-off rounds.
     */
    public static final PlayOff4Round PLAY_OFF_4 = new PlayOff4Round("playOff4", R.string.play_off_4, R.drawable.ic_play_off);

    public PlayOff4Round(String name, int labelRes, int iconRes) {
        super(name, labelRes, iconRes);
    }
}
