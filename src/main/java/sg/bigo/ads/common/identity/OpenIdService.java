/*
 * Binder interface for the remote identifier service, hand-written in the shape that AIDL tools
 * generate. Callers obtain an OpenIdService from asInterface: a local implementation if the binder
 * lives in this process, otherwise a Proxy2 that turns each call into a transaction. Transaction
 * code 1 carries getOaid and returns a string. Code 2 carries isTrackingLimited, whose boolean
 * travels as an int. Both sides write and check the same interface token, so a descriptor mismatch
 * makes the receiving side reject the call.
 */
package sg.bigo.ads.common.identity;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdService extends IInterface {
    String getOaid() throws RemoteException;

    boolean isTrackingLimited() throws RemoteException;

    public static abstract class Stub extends Binder implements OpenIdService {
        /**
         * A null binder yields null. queryLocalInterface returns an object only for a same-process
         * binder registered under the descriptor, so every cross-process binder gets wrapped in
         * Proxy2.
         */
        public static OpenIdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof OpenIdService)) {
                return new Proxy2(binder);
            }
            return (OpenIdService) queryLocalInterface;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                if (code != 2) {
                    if (code != 1598968902) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    reply.writeString("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    return true;
                }
                data.enforceInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                boolean isTrackingLimited = isTrackingLimited();
                reply.writeNoException();
                // The boolean is sent as 1 or 0; Proxy2 reads any nonzero value as true.
                reply.writeInt(isTrackingLimited ? 1 : 0);
                return true;
            }
            data.enforceInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            String oaid = getOaid();
            reply.writeNoException();
            reply.writeString(oaid);
            return true;
        }

        /**
         * Each method obtains a request and a reply parcel and writes the token before calling
         * transact. readException rethrows an exception reported by the remote side. The finally
         * block returns both parcels to the pool even when transact throws.
         */
        public static final class Proxy2 implements OpenIdService {
            private IBinder remote;

            public Proxy2(IBinder binder) {
                this.remote = binder;
            }

            @Override // sg.bigo.ads.common.identity.OpenIdService
            public final String getOaid() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    // transact returns once the reply parcel is filled, so the calling thread
                    // blocks on the remote service.
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override // sg.bigo.ads.common.identity.OpenIdService
            public final boolean isTrackingLimited() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    // The int written by the service side becomes the boolean: nonzero is true,
                    // zero is false.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
