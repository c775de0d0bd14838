/*
 * Callbacks that AuthManager fires: onConnected when a stored session matches the requested login,
 * and onDisconnect after the session keys are removed.
 */
package app.log;

public interface SessionListener
{
    void onConnected();

    void onDisconnect();
}
