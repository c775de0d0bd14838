/*
 * Holds an immutable record of a named entry at grid position (x, y), with a key, a list of items,
 * a length and an orientation. Equality rests on name and position alone, so two records with the
 * same name at the same spot match as map or set keys even when their other fields differ.
 */
package app.layout;

import java.util.ArrayList;
import java.util.List;

public final class ItemInfo {
    public final int orientation;
    public final String name;
    public final String key;
    public final int y;
    public final int length;
    public final List items;
    public final int x;

    public ItemInfo(String name, String key, ArrayList items, int x, int y, int length, int orientation) {
        this.name = name;
        this.key = key;
        this.items = items;
        this.x = x;
        this.y = y;
        this.length = length;
        this.orientation = orientation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ItemInfo) {
                ItemInfo itemInfo = (ItemInfo) obj;
                // Only name, x and y are compared; a null name on this object throws
                // NullPointerException.
                if (this.name.equals(itemInfo.name) && this.x == itemInfo.x && this.y == itemInfo.y) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((name.hashCode() * 31 + x) * 31 + y), using the same three fields that equals
        // compares.
        int hashCode = this.name.hashCode() * 31;
        return ((hashCode + this.x) * 31) + this.y;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        sb.append(" (");
        sb.append(this.x);
        sb.append(",");
        sb.append(this.y);
        sb.append(") ");
        // Orientation 0 prints as H and any other value as V, so name "A", x 2, y 3, orientation 1
        // and length 5 give "A (2,3) V =5".
        sb.append(this.orientation == 0 ? "H" : "V");
        sb.append(" =");
        sb.append(this.length);
        return sb.toString();
    }
}
