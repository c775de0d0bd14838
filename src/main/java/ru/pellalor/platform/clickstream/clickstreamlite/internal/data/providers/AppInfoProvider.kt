/*
 * Returns one piece of app or device information, chosen once by methodKind: 0 gives the app
 * label, 1 the screen size as text, and any other value the free bytes of the external files
 * directory, or "UNKNOWN".
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers

import android.content.Context
import android.os.StatFs
import components.AppComponents

internal class AppInfoProvider (
    private val contextHolder: AppComponents,
    private val methodKind: Int
) : () -> Any {

    @Suppress("TooGenericExceptionCaught")
    override fun invoke(): Any {
        return when (methodKind) {
            0 -> {
                (contextHolder.context as Context).run {
                    // A label resource id of 0 means no string resource is set, so the plain label
                    // text stored in applicationInfo is used.
                    if (applicationInfo.labelRes == 0) {
                        applicationInfo.nonLocalizedLabel.toString()
                    } else {
                        getString(applicationInfo.labelRes)
                    }
                }
            }
            1 -> {
                // Height comes first, so a 2400 by 1080 screen gives "2400x1080".
                val dm = (contextHolder.context as Context).resources.displayMetrics
                "${dm.heightPixels}x${dm.widthPixels}"
            }
            else -> {
                // Any exception here is swallowed, so the caller gets "UNKNOWN" instead of a
                // crash.
                try {
                    val path =
                        (contextHolder.context as Context).getExternalFilesDir(null)?.path
                    val stat = StatFs(path)
                    val availableBytes = stat.availableBytes
                    if (availableBytes > -1) return availableBytes.toString()
                } catch (ex: Exception) {
                }
                "UNKNOWN"
            }
        }
    }
}
