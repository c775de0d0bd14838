package app.ladder;

/**
 * Declares the single shared playOff32 navigation entry, passing its name and resource ids to
 * NavItem.
 */
public final class PlayOff32Round extends NavItem {
    public static final PlayOff32Round PLAY_OFF_32 = new PlayOff32Round("playOff32", 2131953231, 2131231642);

    public PlayOff32Round(String name, int labelRes, int iconRes) {
        super(name, labelRes, iconRes);
    }
}
