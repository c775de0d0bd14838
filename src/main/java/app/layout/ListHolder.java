/*
 * Copies the cell list, count and extras list from a CellInfoSource once at construction; the
 * source lists must be ArrayLists, or the cast throws ClassCastException. hasItems is false for a
 * null or empty cell list.
 */
package app.layout;

import app.device.CellInfoSource;

import java.util.ArrayList;

public final class ListHolder {
    public final int count;
    public final ArrayList cells;
    public final ArrayList extras;

    public ListHolder(CellInfoSource cellInfoSource) {
        this.cells = (ArrayList) cellInfoSource.cells;
        this.count = cellInfoSource.count;
        this.extras = (ArrayList) cellInfoSource.extras;
    }

    public final boolean hasItems() {
        ArrayList arrayList = this.cells;
        return (arrayList == null || arrayList.isEmpty()) ? false : true;
    }
}
