package ai.solver;

import java.util.Comparator;


/**
 * Best-first orders of the solvers, chosen by mode: 3 words longest first (then alphabetical), 12 Candidates by score, 13 search nodes by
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
            case 12:
                return Integer.compare(((Candidate) second).score, ((Candidate) first).score);
            case 13:
                return Integer.compare(((TrieNode) second).wordCount, ((TrieNode) first).wordCount);
            case 14: {
                int lead = Integer.compare(((TrieNode) second).bestScore, ((TrieNode) first).bestScore);
                return lead != 0 ? lead : Integer.compare(((TrieNode) second).wordCount, ((TrieNode) first).wordCount);
            }
            default:
                return Integer.compare(((Move) second).score, ((Move) first).score);
        }
    }
}
