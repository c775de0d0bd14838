/*
 * Provides the package name of the app's installer as the InstallationSource value. It asks the
 * PackageManager on first request and caches the answer in a volatile field. A null answer is not
 * cached, so each later call asks again after passing a message to o().
 */
package app.device;

import android.content.Context;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.a_2;

public final class InstallerSignal extends BaseProvider {
    public volatile String installer;
    public final Context context;

    public InstallerSignal(Context context) {
        super(a_2.InstallationSource);
        this.context = context;
    }

    @Override
    public final Serializable readValue() {
        if (installer == null) {
            installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            if (installer == null) {
                androidx.privacysandbox.ads.adservices.customaudience.a_2.o("pkg == null");
                return null;
            }
        }
        return installer;
    }
}
