package paytoken;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The store's pay token provider in another process, reached through its binder. Call 1 asks for
 * a pay token for a package; the answer comes to a PayTokenProviderCallback.
 */
public final class PayTokenProxy implements PayTokenInterface {
    public final IBinder binder;

    public PayTokenProxy(IBinder remote) {
        this.binder = remote;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public void requestPayToken(String packageName, boolean persistent, IInterface callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("ru.vk.store.provider.paytoken.PayTokenProvider");
            data.writeString(packageName);
            data.writeInt(persistent ? 1 : 0);
            data.writeStrongInterface(callback);
            binder.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
