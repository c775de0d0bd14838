package app.device;

import java.util.ArrayList;

/**
 * What a solver run found, read by ListHolder: the chosen chain of words (cells), its score
 * (count) and every candidate found (extras).
 */
public final class CellInfoSource {
    public final int kind;
    public ArrayList cells;
    public int count;
    public ArrayList extras;

    public CellInfoSource(int kind) {
        this.kind = kind;
    }
}
