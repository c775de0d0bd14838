/*
 * Concrete keyline type adding nothing to the inherited start and end.
 */
package app.carousel;

public final class Keyline extends KeylineBounds {
}
