package app.spay;

/**
 * Common supertype of the navigation commands the SDK's screens send (back, close, reload).
 */
public abstract class NavigationCommand {
}
