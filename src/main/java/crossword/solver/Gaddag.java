package crossword.solver;


/**
 * GADDAG of the dictionary words. For every letter of a word it holds the path of that letter and
 * the letters before it, reversed, then '>' and the letters after it: "КОТ" gives "К>ОТ", "ОК>Т"
 * and "ТОК>". MoveSolver starts at an anchor letter, goes up through the head and after '>' down
 * through the tail.
 */
public final class Gaddag {

    public final GaddagNode root = new GaddagNode();

    /**
     * Number of nodes below the root; 0 means nothing was added.
     */
    public int size;

    public int wordCount;

    public void build(SolverDictionary dictionary) {
        for (String word : dictionary.words()) {
            add(word);
        }
    }

    /**
     * Words with a character outside the alphabet are skipped.
     */
    public boolean add(String word) {
        int length = word.length();
        if (length == 0) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (GaddagNode.indexOf(word.charAt(i)) <= 0) {
                return false;
            }
        }
        boolean[] created = new boolean[1];
        for (int pivot = 0; pivot < length; pivot++) {
            GaddagNode node = root;
            for (int i = pivot; i >= 0; i--) {
                node = step(node, GaddagNode.indexOf(word.charAt(i)), created);
            }
            node = step(node, 0, created);
            for (int i = pivot + 1; i < length; i++) {
                node = step(node, GaddagNode.indexOf(word.charAt(i)), created);
            }
            node.isWord = true;
        }
        wordCount++;
        return true;
    }

    private GaddagNode step(GaddagNode node, int idx, boolean[] created) {
        created[0] = false;
        GaddagNode next = node.addChild(idx, created);
        if (created[0]) {
            size++;
        }
        return next;
    }
}
