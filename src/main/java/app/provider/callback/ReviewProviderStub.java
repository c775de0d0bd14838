package app.provider.callback;

import android.os.Binder;

/**
 * Abstract Binder base for ReviewProvider; its static transactionBase is always 0.
 */
public abstract class ReviewProviderStub extends Binder implements ReviewProvider {
    public static final int transactionBase;

    static {
        transactionBase = 0;
    }
}
