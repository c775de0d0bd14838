/*
 * Client proxy for a remote payment info provider: requestPaymentInfo writes the interface token,
 * the token string, the flag as 0 or 1 and the callback binder, then makes a blocking transaction
 * and rethrows any exception the remote side wrote into the reply.
 */
package rustore.payment.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;


public final class PaymentInfoProxy implements PaymentInfoInterface {

	public PaymentInfoProxy(IBinder remote) {
		this.binder = remote;
	}

	@Override public IBinder asBinder() {
		return binder;
	}

	public void requestPaymentInfo(
		String token,
		boolean bypassPriceCheck,
		IInterface callback
	) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
			_data.writeInterfaceToken("ru.vk.store.sdk.payment.info.aidl.PaymentInfoProvider");
			_data.writeString(token);
			_data.writeInt(bypassPriceCheck ? 1 : 0);
			_data.writeStrongInterface(callback);
			// transaction code 1 is the payment info request
			binder.transact(1, _data, _reply, 0);
			_reply.readException();
		} finally {
			// Both parcels are recycled even when transact or readException throws.
			_reply.recycle();
			_data.recycle();
		}
	}

	public final IBinder binder;
}
