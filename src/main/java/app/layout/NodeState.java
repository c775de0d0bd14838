package app.layout;

/**
 * Tree node linked to both its parent and its children; counts always has ten slots.
 */
public final class NodeState {
    public final int[] counts = new int[10];
    public ItemInfo data;
    public int depth;
    /**
     * Score of the whole chain from the root down to this node.
     */
    public int score;
    public char[][] grid;
    public NodeState[] children;
    public NodeState parent;
}
