package paytoken;

import android.os.IInterface;

/**
 * The store's pay token provider, as a binder interface.
 */
public interface PayTokenInterface extends IInterface {
}
