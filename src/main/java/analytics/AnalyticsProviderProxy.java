package analytics;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.provider.callback.ConnectionEvent;

/**
 * The store's analytics provider in another process, reached through remote. Call 1 sends one
 * event (its name and a bundle of strings) for a package; the answer comes to an
 * AnalyticsProviderCallback.
 */
public final class AnalyticsProviderProxy implements AnalyticsProvider {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public void sendEvent(String packageName, String event, Bundle data, ConnectionEvent callback) throws RemoteException {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            request.writeInterfaceToken("ru.vk.store.provider.analytics.AnalyticsProvider");
            request.writeString(packageName);
            request.writeString(event);
            request.writeInt(1);
            data.writeToParcel(request, 0);
            request.writeStrongBinder(callback);
            remote.transact(1, request, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            request.recycle();
        }
    }
}
