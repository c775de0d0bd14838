package app.spay;

/**
 * Common supertype of what the SDK's screens show: idle, loading, the helpers, an error.
 */
public abstract class ScreenState {
}
