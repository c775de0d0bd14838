package service.binding;

import android.os.IInterface;

/** Interface implemented by the service binder and by its proxy. */
public interface RemoteInterface extends IInterface {}
