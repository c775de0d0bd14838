// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (SdkInitializer): installs the Play security provider once Play services are present.
package app.ads2;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.security.ProviderInstaller;

public class AppEventReporter implements Runnable, ProviderInstaller.ProviderInstallListener {
    public final Context context;
    public final Handler handler;

    public AppEventReporter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            ProviderInstaller.installIfNeededAsync(context, this);
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onProviderInstalled() {
    }

    @Override
    public void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {
    }
}
