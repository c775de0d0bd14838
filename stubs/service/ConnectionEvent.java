// Stand-in for the Digital Turbine Ignite service client (not served by any registry): the
// authentication component's connection to the Ignite service, as DispatchRunnable case 0 reads it.
package service;

import android.os.RemoteException;

public class ConnectionEvent {
    /** The bound Ignite service; null while not connected. */
    public interface Service {
        String version() throws RemoteException;
    }

    public Service service;
    public volatile VersionInfo serviceVersion;

    public boolean isConnected() {
        return service != null;
    }
}
