package app.ladder;

/**
 * Declares the single shared playOff8 entry; its icon id matches the other play-off entries.
 */
public final class PlayOff8Round extends NavItem {
    public static final PlayOff8Round PLAY_OFF_8 = new PlayOff8Round("playOff8", 2131953234, 2131231642);

    public PlayOff8Round(String name, int labelRes, int iconRes) {
        super(name, labelRes, iconRes);
    }
}
