package app.spay;

/**
 * Marks the sources of actions on the SDK's screens.
 */
public interface SourceMarker {
}
