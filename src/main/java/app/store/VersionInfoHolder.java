package app.store;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;

import app.provider.callback.ConnectionEvent;
import kotlin.jvm.functions.Function1;

/**
 * Asks the bound store for its version. The answer comes to a ConnectionEvent built around this
 * holder, which hands a VersionInfo to versionCallback or a RuStoreFailure to errorCallback.
 */
public final class VersionInfoHolder implements ServiceConnection {
    public final Function1 versionCallback;
    public final Function1 errorCallback;

    public VersionInfoHolder(Function1 versionCallback, Function1 errorCallback) {
        this.versionCallback = versionCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // the provider the GetVersionInfoCallback answers for; call 1 takes the callback
            data.writeInterfaceToken("ru.vk.store.sdk.storeversion.aidl.GetVersionInfoProvider");
            data.writeStrongBinder(new ConnectionEvent(this));
            service.transact(1, data, reply, 0);
            reply.readException();
        } catch (Exception e) {
            String message = e.getMessage();
            errorCallback.invoke(new RuStoreFailure(message != null ? message : ""));
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        errorCallback.invoke(new RuStoreFailure("onServiceDisconnected"));
    }
}
