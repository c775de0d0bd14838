/*
 * Marks the payment info binder interface; it adds nothing beyond IInterface's asBinder.
 */
package rustore.payment.aidl;

import android.os.IInterface;

public interface PaymentInfoInterface extends IInterface {
}
