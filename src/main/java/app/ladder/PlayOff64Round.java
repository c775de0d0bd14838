package app.ladder;

/**
 * Declares the single shared playOff64 navigation entry, passing its name and resource ids to
 * NavItem.
 */
public final class PlayOff64Round extends NavItem {
    public static final PlayOff64Round PLAY_OFF_64 = new PlayOff64Round("playOff64", 2131953233, 2131231642);

    public PlayOff64Round(String name, int labelRes, int iconRes) {
        super(name, labelRes, iconRes);
    }
}
