/*
 * Once bound to a review provider service, asks it to request a review for serviceAction. It
 * passes a kind 1 ConnectionEvent that later reports to onSuccess or onError and then unbinds.
 * Failures while issuing the request, and disconnects, are reported through onError and followed
 * by unbinding this same connection object.
 */
package app.provider.callback;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.container.AppContainer;
import kotlin.jvm.internal.Intrinsics;
import rustore.exception.RuStoreException;

public final class RequestReviewConnection implements ServiceConnection {
    public final Context context;
    public final String serviceAction;
    public final ReviewCallbackHandler onError;
    public final ReviewCallbackHandler onSuccess;

    /**
     * serviceAction is checked for null; the other arguments are stored as given.
     */
    public RequestReviewConnection(Context context, String serviceAction, ReviewCallbackHandler onSuccess, ReviewCallbackHandler onError) {
        Intrinsics.checkNotNullParameter(serviceAction, "serviceAction");
        this.context = context;
        this.serviceAction = serviceAction;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ReviewProvider reviewProvider;
        try {
            // Reading the static field makes sure the stub class is initialized.
            int transactionBase = ReviewProviderStub.transactionBase;
            // A null binder leaves reviewProvider null, so the requestReview call below throws and
            // the catch reports it through onError.
            if (iBinder == null) {
                reviewProvider = null;
            } else {
                // A provider in the same process is used directly; otherwise calls go through
                // ReviewProviderProxy over the binder.
                IInterface queryLocalInterface = iBinder.queryLocalInterface("ru.vk.store.provider.review.ReviewProvider");
                if (queryLocalInterface != null && (queryLocalInterface instanceof ReviewProvider)) {
                    reviewProvider = (ReviewProvider) queryLocalInterface;
                } else {
                    reviewProvider = new ReviewProviderProxy(iBinder);
                }
            }
            ConnectionEvent callback = new ConnectionEvent(this);
            reviewProvider.requestReview(this.serviceAction, callback);
        } catch (Exception e) {
            String message = e.getMessage();
            RuStoreException ruStoreException = new RuStoreException(message != null ? message : "");
            this.onError.invoke(ruStoreException);
            AppContainer.unbindService(this.context, this);
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        // A disconnect is reported as an error with the fixed message onServiceDisconnected, and
        // then the connection is unbound.
        RuStoreException ruStoreException = new RuStoreException("onServiceDisconnected");
        this.onError.invoke(ruStoreException);
        AppContainer.unbindService(this.context, this);
    }
}
