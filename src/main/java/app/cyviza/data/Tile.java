/*
 * Mutable tile holding a letter, its points, a blank flag and a bonus starting at zero.
 */
package app.cyviza.data;

public final class Tile {
    public boolean blank;
    public char letter;
    public int points;
    public int bonus;

    public Tile(char letter, int points) {
        this.letter = letter;
        this.points = points;
        this.bonus = 0;
    }
}
