/*
 * Mutable tree node with child and parent links, a grid, ten counters and a score starting at
 * -1000.
 */
package ai.solver;

public final class TrieNode {

    public TrieNode[] children;

    public TrieNode parent;

    public int wordCount;

    public char[][] grid;

    public Candidate letter;

    public int index;

    public final int[] letterCounts = new int[10];

    public int bestScore = -1000;
}
