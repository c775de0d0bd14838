package a;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.device.CellInfoSource;
import app.layout.ItemInfo;
import app.layout.ListHolder;
import app.layout.NodeState;

/**
 * Helpers of the strategic CPU (Solver4Adapter) over MoveSolver's results.
 */
public final class CollectorUtils {

    /**
     * The candidates of a solve as moves: each chain of words from the first move to the node,
     * with the chain's score. A null list gives an empty one.
     */
    public static ArrayList<ListHolder> copyList(List candidates) {
        ArrayList<ListHolder> moves = new ArrayList<ListHolder>();
        if (candidates == null) {
            return moves;
        }
        for (Object candidate : candidates) {
            if (candidate instanceof ListHolder) {
                moves.add((ListHolder) candidate);
            } else if (candidate instanceof NodeState) {
                NodeState node = (NodeState) candidate;
                ArrayList chain = new ArrayList();
                for (NodeState current = node; current != null; current = current.parent) {
                    if (current.data != null) {
                        chain.add(0, current.data);
                    }
                }
                CellInfoSource source = new CellInfoSource(5);
                source.cells = chain;
                source.count = node.score;
                moves.add(new ListHolder(source));
            }
        }
        return moves;
    }

    /**
     * The same words on the same cells give the same key, in any order.
     */
    public static String normalizeKey(List cells) {
        ArrayList<String> parts = new ArrayList<String>();
        if (cells != null) {
            for (Object cell : cells) {
                ItemInfo item = (ItemInfo) cell;
                parts.add(item.name + "@" + item.x + "," + item.y + "," + item.orientation);
            }
        }
        java.util.Collections.sort(parts);
        return String.join(";", parts);
    }

    public static String formatFloat(float value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
