/*
 * Holds a labelled grid position with an orientation and renders it as text: label "B", x 0, y 4
 * and orientation 0 give "B (0,4) H", and any nonzero orientation prints V.
 */
package app.layout;

public final class Slot {
    public final int orientation;
    public final String label;
    public final int y;
    public final int x;

    public Slot(String label, int x, int y, int orientation) {
        this.label = label;
        this.x = x;
        this.y = y;
        this.orientation = orientation;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.label);
        sb.append(" (");
        sb.append(this.x);
        sb.append(",");
        sb.append(this.y);
        sb.append(") ");
        sb.append(this.orientation == 0 ? "H" : "V");
        return sb.toString();
    }
}
