/*
 * Makes the restore callback a no-op, so subclasses supply only the two change callbacks.
 */
package app.callback;

import app.session.Session;

public abstract class StateListenerAdapter implements StateListener {
	@Override
	public void onStateRestored(Session session, int restoredState) {}
}
