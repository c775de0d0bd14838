/*
 * Plain mutable holder for a label, weight, width, height and gravity.
 */
package app.ui2;

public final class ViewSpec {
    public String label;
    public float weight;
    public float width;
    public float height;
    public int gravity;
}
