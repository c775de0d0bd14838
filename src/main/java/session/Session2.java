package session;

/**
 * Marks a callback of the session. ui.CallbackHub and the billing listener name it and nothing
 * calls a member of it.
 */
public interface Session2 {
}
