package app.ladder;


import com.obnevo.cyviza.R;
public final class PlayOff32Round extends NavItem {
    /**
     * Shares icon id R.drawable.ic_play_off with the other play-off rounds.
     */
    public static final PlayOff32Round PLAY_OFF_32 = new PlayOff32Round("playOff32", R.string.play_off_32, R.drawable.ic_play_off);

    public PlayOff32Round(String name, int labelRes, int iconRes) {
        super(name, labelRes, iconRes);
    }
}
