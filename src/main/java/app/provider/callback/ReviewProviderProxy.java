package app.provider.callback;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The store's review provider in another process, reached through its binder. Call 1 asks for a
 * review session (the answer comes to a RequestReviewFlowCallback), call 2 launches the review
 * with that session (answered on a LaunchReviewFlowCallback).
 */
public final class ReviewProviderProxy implements ReviewProvider {
    public final IBinder remote;

    public ReviewProviderProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public void requestReview(String packageName, ConnectionEvent callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("ru.vk.store.provider.review.ReviewProvider");
            data.writeString(packageName);
            data.writeStrongBinder(callback);
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public void requestReview(Bundle reviewInfo, String packageName, ConnectionEvent callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("ru.vk.store.provider.review.ReviewProvider");
            data.writeInt(1);
            reviewInfo.writeToParcel(data, 0);
            data.writeString(packageName);
            data.writeStrongBinder(callback);
            remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
