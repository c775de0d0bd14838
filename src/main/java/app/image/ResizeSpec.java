/*
 * Immutable resize setting made of an enabled flag and a sample size. EMPTY is disabled with
 * sample size 0.
 */
package app.image;

public final class ResizeSpec {
    public static final ResizeSpec EMPTY = new ResizeSpec(false, 0);
    public final boolean isEnabled;
    public final int sampleSize;

    public ResizeSpec(boolean isEnabled, int sampleSize) {
        this.isEnabled = isEnabled;
        this.sampleSize = sampleSize;
    }
}
