package app.ladder;

/**
 * Declares the single shared playOff16 navigation entry, passing its name and resource ids to
 * NavItem.
 */
public final class PlayOff16Round extends NavItem {
    public static final PlayOff16Round PLAY_OFF_16 = new PlayOff16Round("playOff16", 2131953230, 2131231642);

    public PlayOff16Round(String name, int labelRes, int iconRes) {
        super(name, labelRes, iconRes);
    }
}
