/*
 * A mutable pair of a string name and an int value.
 */
package ai.solver;

public final class NamedValue {
    public String name;
    public int value;
}
