/*
 * Pairs a fixed int value with a mutable count.
 */
package app.ui2;

public final class IntHolder {
    public final int value;
    public int count;

    public IntHolder(int value) {
        this.value = value;
    }
}
