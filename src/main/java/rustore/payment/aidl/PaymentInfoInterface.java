package rustore.payment.aidl;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The store's payment info provider, as a binder interface.
 */
public interface PaymentInfoInterface extends IInterface {

	void requestPaymentInfo(String token, boolean bypassPriceCheck, IInterface callback) throws RemoteException;
}
