package ai.solver;

public final class ChainNode {

    public ChainNode[] children;

    public ChainNode parent;

    public int chainScore;

    public char[][] grid;

    public Candidate candidate;

    public int depth;

    /**
     * Fixed at 10 entries, so indexes must stay within 0 to 9.
     */
    public final int[] candidateIndexes = new int[10];

    public int margin = -1000;
}
