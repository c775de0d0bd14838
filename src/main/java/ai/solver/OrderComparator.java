package ai.solver;

import java.util.Comparator;

import app.layout.ItemInfo;
import app.layout.NodeState;


/**
 * Best-first orders of the solvers, chosen by mode: 3 words longest first (then alphabetical), 4
 * MoveSolver's moves (ItemInfo, score in length) by score, 5 its chains (NodeState) by score, 12 Candidates by score, 13 search nodes by
 * chain score, 14 search nodes by lead over the opponent's best reply and then chain score, 15
 * Moves by score. Nulls go last.
 */
public final class OrderComparator implements Comparator {
    public final int mode;

    public OrderComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object first, Object second) {
        if (first == null || second == null) {
            return first == second ? 0 : first == null ? 1 : -1;
        }
        switch (mode) {
            case 3: {
                int longer = Integer.compare(((String) second).length(), ((String) first).length());
                return longer != 0 ? longer : ((String) first).compareTo((String) second);
            }
            case 4: {
                ItemInfo left = (ItemInfo) first;
                ItemInfo right = (ItemInfo) second;
                int order = right.length - left.length;
                if (order == 0) {
                    order = left.name.compareTo(right.name);
                }
                if (order == 0) {
                    order = left.x != right.x ? left.x - right.x : left.y != right.y ? left.y - right.y : left.orientation - right.orientation;
                }
                return order;
            }
            case 5: {
                NodeState left = (NodeState) first;
                NodeState right = (NodeState) second;
                int order = right.score - left.score;
                if (order == 0 && left.data != null && right.data != null) {
                    order = left.data.name.compareTo(right.data.name);
                    if (order == 0) {
                        order = left.data.x != right.data.x ? left.data.x - right.data.x : left.data.y - right.data.y;
                    }
                }
                return order;
            }
            case 12:
                return Integer.compare(((Candidate) second).score, ((Candidate) first).score);
            case 13:
                return Integer.compare(((ChainNode) second).chainScore, ((ChainNode) first).chainScore);
            case 14: {
                int lead = Integer.compare(((ChainNode) second).margin, ((ChainNode) first).margin);
                return lead != 0 ? lead : Integer.compare(((ChainNode) second).chainScore, ((ChainNode) first).chainScore);
            }
            default:
                return Integer.compare(((Move) second).score, ((Move) first).score);
        }
    }
}
