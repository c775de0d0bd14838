package render;

/**
 * A point on the board or the screen, in the units of whoever holds it.
 */
public final class Position {
    public float x;
    public float y;

    public Position() {
    }

    public Position(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
