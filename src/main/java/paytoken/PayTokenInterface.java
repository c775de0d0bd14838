package paytoken;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The store's pay token provider, as a binder interface.
 */
public interface PayTokenInterface extends IInterface {

    void requestPayToken(String packageName, boolean persistent, IInterface callback) throws RemoteException;
}
