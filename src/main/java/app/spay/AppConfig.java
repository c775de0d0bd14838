package app.spay;

/**
 * Common supertype of the SDK's banner and helper display states.
 */
public abstract class AppConfig {
}
