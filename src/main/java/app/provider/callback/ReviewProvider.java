package app.provider.callback;

import android.os.IInterface;

/**
 * Binder interface type that RequestReviewConnection obtains from the bound service; it declares
 * no methods.
 */
public interface ReviewProvider extends IInterface {
}
