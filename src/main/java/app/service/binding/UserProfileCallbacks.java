package app.service.binding;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;

import app.provider.callback.ConnectionEvent;
import kotlin.jvm.functions.Function1;
import rustore.exception.RuStoreException;

/**
 * Asks the bound store for the user's profile for this package. The answer comes to a
 * ConnectionEvent built around this object, which hands a UserProfile to onSuccess or the error
 * to onError.
 */
public final class UserProfileCallbacks implements ServiceConnection {
    public final String packageName;
    public final Function1 onSuccess;
    public final Function1 onError;

    public UserProfileCallbacks(String packageName, Function1 onSuccess, Function1 onError) {
        this.packageName = packageName;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // the provider the UserProfileProviderCallback answers for; call 1 takes the package
            // and the callback
            data.writeInterfaceToken("ru.vk.store.provider.user.UserProfileProvider");
            data.writeString(packageName);
            data.writeStrongBinder(new ConnectionEvent(this));
            service.transact(1, data, reply, 0);
            reply.readException();
        } catch (Exception e) {
            String message = e.getMessage();
            onError.invoke(new RuStoreException(message != null ? message : ""));
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        onError.invoke(new RuStoreException("onServiceDisconnected"));
    }
}
