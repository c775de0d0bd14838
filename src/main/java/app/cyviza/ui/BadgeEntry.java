package app.cyviza.ui;

/**
 * One badge of Badges.levels: its id, icon and score, and whether the player has it.
 */
public final class BadgeEntry {
    public final int id;
    public final int icon;
    public final int score;
    public boolean achieved;

    public BadgeEntry(int id, int icon, int score) {
        this.id = id;
        this.icon = icon;
        this.score = score;
    }
}
