package analytics;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.provider.callback.ConnectionEvent;

/**
 * The store's analytics provider, as a binder interface.
 */
public interface AnalyticsProvider extends IInterface {

    void sendEvent(String packageName, String event, Bundle data, ConnectionEvent callback) throws RemoteException;
}
