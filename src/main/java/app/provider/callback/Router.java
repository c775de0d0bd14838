package app.provider.callback;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import kotlin.jvm.functions.Function1;

import rustore.exception.RuStoreNotInstalledException;

/**
 * The review manager: the app's context and its RuStore application id, and the binding to the
 * store app's review service. Without the store app installed the binding fails and no review is
 * possible.
 */
public final class Router {
    public final Context context;
    public final String applicationId;

    public Router(Context context, String applicationId) {
        this.context = context;
        this.applicationId = applicationId;
    }

    /** Binds the store's review service; when it cannot be bound, onError gets the reason. */
    public static void bindService(Context context, Function1 onError, ServiceConnection connection) {
        Intent intent = new Intent("ru.vk.store.provider.review.ReviewProvider");
        intent.setPackage("ru.vk.store");
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            onError.invoke(new RuStoreNotInstalledException());
        }
    }
}
