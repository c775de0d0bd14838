// Stand-in for the device-fingerprint library's "verify apps" attribute (not served by any registry):
// the context it queries with and the value app.device.VerifyAppsCheck writes back.
package app.device;

import android.content.Context;

public class VerifyAppsSignal {
    public final Context context;
    public volatile Object value;

    public VerifyAppsSignal(Context context) {
        this.context = context;
    }

    public void updateValue(Object value) {
        this.value = value;
    }
}
