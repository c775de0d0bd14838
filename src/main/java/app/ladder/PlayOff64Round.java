package app.ladder;


import com.obnevo.cyviza.R;
public final class PlayOff64Round extends NavItem {
    /**
     * Shares icon id R.drawable.ic_play_off with the other play-off rounds.
     */
    public static final PlayOff64Round PLAY_OFF_64 = new PlayOff64Round("playOff64", R.string.play_off_64, R.drawable.ic_play_off);

    public PlayOff64Round(String name, int labelRes, int iconRes) {
        super(name, labelRes, iconRes);
    }
}
