package app.spay;

/**
 * Common supertype of the SDK's redirect and action handlers.
 */
public abstract class BaseHandler {
}
