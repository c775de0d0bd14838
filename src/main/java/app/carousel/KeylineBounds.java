/*
 * Abstract base holding a mutable start and end position pair.
 */
package app.carousel;

public abstract class KeylineBounds {
    public float end;
    public float start;
}
