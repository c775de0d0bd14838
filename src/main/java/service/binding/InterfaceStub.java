/*
 * Handles incoming Binder transactions for a local object. For user-range codes, onTransact first
 * checks the caller's interface token; it passes higher codes to Binder. For code 2 it reads an
 * optional Bundle, rejects any unread bytes and passes the Bundle to zzb on this object after a
 * cast. asBinder returns the object itself.
 */
package service.binding;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class InterfaceStub extends Binder implements IInterface {

    public InterfaceStub() {

    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int index, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the last user transaction code are handled by Binder itself.
        if (index > 16777215) {
            // If Binder does not handle the code, control falls through; such a code can never
            // equal 2, so the method ends by returning false.
            if (super.onTransact(index, data, reply, flags)) {
                return true;
            }
        } else {
            String descriptor = getInterfaceDescriptor();
            // A transaction whose interface token differs from this object's descriptor is
            // rejected here, before any payload is read.
            data.enforceInterface(descriptor);
        }

        com.google.android.play.core.review.c_2 self = (com.google.android.play.core.review.c_2) this;
        if (index == 2) {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            // A leading int of 0 marks a null Bundle; any other value means a Bundle follows in
            // the parcel.
            Bundle bundle = (Bundle) (data.readInt() == 0 ?
                    null :
                    creator.createFromParcel(data));
            int n = data.dataAvail();
            // For example, 4 bytes left after the Bundle produce the exception with 4 in its
            // message instead of a call to zzb.
            if (n > 0) {
                throw new BadParcelableException(android.support.v4.media.SharedSteps.withPrefix(n,
                        "Parcel data not fully consumed, unread size: "));
            }
            self.zzb(bundle);
            return true;
        }

        return false;
    }
}
