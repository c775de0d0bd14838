/*
 * Binder interface of the review provider: requestReview with a string, or with a Bundle and a
 * string, each answering through a ConnectionEvent.
 */
package app.provider.callback;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ReviewProvider extends IInterface {

    void requestReview(String packageName, ConnectionEvent callback) throws RemoteException;

    void requestReview(Bundle reviewInfo, String packageName, ConnectionEvent callback) throws RemoteException;
}
