/*
 * Context helpers: one finds the app's own activity that can handle an intent, and the other reads
 * a boolean resource that marks tablet devices.
 */
package ru.evtatia.sdk.kassa.payments.extensions

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import ru.evtatia.sdk.kassa.payments.R

fun Context.findPackageActivity(intent: Intent): ActivityInfo? {
    val packageName = applicationContext.packageName
    val packageManager = applicationContext.packageManager
    // Queries every activity on the device that resolves the intent, then keeps the first one
    // whose package equals this app's, so null means no in-app handler exists.
    return packageManager.queryIntentActivities(
        intent,
        PackageManager.GET_META_DATA
    )
        .asSequence()
        .map { it.getActivityInfo() }
        .firstOrNull { it.packageName == packageName }
}

fun ResolveInfo.getActivityInfo(): ActivityInfo = activityInfo

fun Context.isTablet(): Boolean {
    return resources.getBoolean(R.bool.ym_isTablet)
}
