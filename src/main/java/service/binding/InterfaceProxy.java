/*
 * Client-side wrapper that holds a remote IBinder and returns it from asBinder(), so callers can
 * treat it as a RemoteInterface.
 */
package service.binding;

import android.os.IBinder;
import android.os.IInterface;

public final class InterfaceProxy implements RemoteInterface, IInterface {
    public final IBinder binder;

    public InterfaceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
