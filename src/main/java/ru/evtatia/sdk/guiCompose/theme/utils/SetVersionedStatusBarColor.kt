package ru.evtatia.sdk.guiCompose.theme.utils

import android.os.Build
import android.view.Window

import androidx.annotation.ColorInt

/**
 * Sets the status bar color in a way that is compatible with different versions of Android.
 *
 * @param color The color to set as the status bar color
 */
@Suppress("DEPRECATION")
fun Window.setVersionedStatusBarColor(@ColorInt color: Int) {

    // On Android 15 and later statusBarColor is ignored, so the decor background shows behind the
    // status bar.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        decorView.setBackgroundColor(color)
    } else {
        statusBarColor = color
    }
}
