// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (SdkInitializer): the listener of the Play security provider's install, which app.drm.SwitchTask (kind 23) starts.
package app.ads2;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.security.ProviderInstaller;

public class AppEventReporter implements ProviderInstaller.ProviderInstallListener {
    public final Context context;
    public final Handler handler;

    public AppEventReporter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onProviderInstalled() {
    }

    @Override
    public void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {
    }
}
