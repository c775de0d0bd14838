package app.spay;

/**
 * Common supertype of the user's actions on the SDK's screens.
 */
public abstract class UserAction {
}
