package crossword.solver;

/**
 * One node of the GADDAG. A child is kept per letter index, and childMask has bit idx set for
 * every child, so the searches can walk the children without touching the array.
 */
public final class GaddagNode {

    /**
     * Index 0 is the '>' separator between the reversed head and the tail, then the Latin and the
     * Cyrillic capitals: 59 symbols, so a set of them fits a long.
     */
    public static final String ALPHABET = ">ABCDEFGHIJKLMNOPQRSTUVWXYZ"
            + "\u0410\u0411\u0412\u0413\u0414\u0415\u0416\u0417\u0418\u0419\u041a\u041b\u041c\u041d\u041e\u041f"
            + "\u0420\u0421\u0422\u0423\u0424\u0425\u0426\u0427\u0428\u0429\u042a\u042b\u042c\u042d\u042e\u042f";

    public GaddagNode[] children;

    public long childMask;

    /**
     * True when the path from the root to this node spells a whole word.
     */
    public boolean isWord;

    public static char letterAt(int idx) {
        return ALPHABET.charAt(idx);
    }

    /**
     * -1 for a character outside the alphabet.
     */
    public static int indexOf(char c) {
        if (c == '>') {
            return 0;
        }
        if (c >= 'A' && c <= 'Z') {
            return c - 'A' + 1;
        }
        if (c >= '\u0410' && c <= '\u042f') {
            return c - '\u0410' + 27;
        }
        return -1;
    }

    public GaddagNode child(char c) {
        int idx = indexOf(c);
        return idx < 0 ? null : childAt(idx);
    }

    public GaddagNode childAt(int idx) {
        return (childMask & 1L << idx) == 0L ? null : children[idx];
    }

    /**
     * Returns the child at idx, creating it when missing. The flag tells the caller a node was
     * made.
     */
    public GaddagNode addChild(int idx, boolean[] created) {
        if (children == null) {
            children = new GaddagNode[ALPHABET.length()];
        }
        GaddagNode node = children[idx];
        if (node == null) {
            node = new GaddagNode();
            children[idx] = node;
            childMask |= 1L << idx;
            created[0] = true;
        }
        return node;
    }
}
