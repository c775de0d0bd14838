/*
 * Callback contract for a session's integer state changes, optionally with a message, and for
 * restored states.
 */
package app.callback;

import app.session.Session;

public interface StateListener {
	void onStateChanged(Session session, int state);

	void onStateChangedWithMessage(Session session, int state, String message);
	void onStateRestored(Session session, int restoredState);
}
