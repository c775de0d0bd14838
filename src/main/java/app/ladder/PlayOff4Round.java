package app.ladder;

/**
 * Declares the single shared playOff4 entry; its icon id matches the other play-off entries.
 */
public final class PlayOff4Round extends NavItem {
    public static final PlayOff4Round PLAY_OFF_4 = new PlayOff4Round("playOff4", 2131953232, 2131231642);

    public PlayOff4Round(String name, int labelRes, int iconRes) {
        super(name, labelRes, iconRes);
    }
}
