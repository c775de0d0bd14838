/*
 * Abstract Binder base for the service side of payment info; it declares no transaction handling
 * of its own.
 */
package rustore.payment.aidl;

import android.os.Binder;

public abstract class PaymentInfoStub extends Binder implements PaymentInfoInterface {

	public static final int DEFAULT_FLAGS = 0;
}
