/*
 * Empty abstract base, used as the debug decoration's keyline element type.
 */
package app.carousel;

public abstract class KeylineMarker {
}
