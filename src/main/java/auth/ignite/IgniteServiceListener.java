/*
 * Callbacks for service binding, authentication success with a token or failure with an error,
 * connection failure, and onOdtUnsupported.
 */
package auth.ignite;

import android.content.ComponentName;
import android.os.IBinder;

public interface IgniteServiceListener {
	void onIgniteServiceConnected(ComponentName name, IBinder service);
	void onIgniteServiceAuthenticated(String token);
	void onIgniteServiceAuthenticationFailed(String error);
	void onIgniteServiceConnectionFailed(String error);
	void onOdtUnsupported();
}
