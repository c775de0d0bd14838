package app.cyviza.ui;

/**
 * One badge of Badges.levels: its id, icon and score, and whether the player has it (set from the
 * server's badge info and from a board's saved badges).
 */
public final class BadgeEntry {
    public final int id;
    public final int iconRes;
    public final int score;
    public boolean achieved;

    public BadgeEntry(int id, int iconRes, int score) {
        this.id = id;
        this.iconRes = iconRes;
        this.score = score;
    }
}
