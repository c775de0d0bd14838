// Stand-in for a Pangle (ByteDance) ad SDK internal (not served by any registry), written from its callers
// (OrientationController): a handler on the main thread.
package com.bytedance.sdk.component.utils;

import android.os.Handler;
import android.os.Looper;

public class UiHandler extends Handler {
    public UiHandler() {
        super(Looper.getMainLooper());
    }
}
