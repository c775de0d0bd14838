package app.spay;

/**
 * Marks the modes of the user-profile screen.
 */
public interface SealedMarker {
}
