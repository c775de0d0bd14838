package app.spay;

/**
 * Common supertype of the states of the SDK's dialogs.
 */
public abstract class DialogState {
}
