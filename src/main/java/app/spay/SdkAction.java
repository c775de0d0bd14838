package app.spay;

/**
 * Common supertype of the actions the SDK's reducer performs.
 */
public abstract class SdkAction {
}
