/*
 * Tells whether a store app is present by checking two package names through AppContainer, using
 * the context from the held AppInfo.
 */
package app.adloader;

import android.content.Context;

import dependencies.AppInfo;
import platform.AppContainer;

public final class StoreChecker {
    public final AppInfo appInfo;

    public StoreChecker(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    // 1 when either store package is installed, otherwise 2
    public final int getStoreType() {
        AppInfo info = this.appInfo;
        Context context = info.context;
        // The QA package is checked first, and the second check runs only when the first package
        // is missing.
        if (!AppContainer.isAppInstalled(context, "ru.vk.store.qa") && !AppContainer.isAppInstalled(context, "ru.vk.store")) {
            return 2;
        }
        return 1;
    }
}
