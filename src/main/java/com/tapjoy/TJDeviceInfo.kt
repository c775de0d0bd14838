/*
 * Reads device state through Android system services for a given Context: battery level, screen
 * brightness, screen layout size, DPI, screen height and width, night theme and music volume. A
 * null context or a missing service gives null, or "light" for the theme. Several methods catch
 * failures, log them through TapjoyLog and return null. Fractions are rounded half up to two
 * decimals. The screen methods take different paths from API level R onwards.
 */
package com.tapjoy

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.media.AudioManager
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager
import java.math.BigDecimal
import java.math.RoundingMode

object TJDeviceInfo {
    fun getBatteryLevel(context: Context?): Float? {
        val batteryManager = context?.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
            ?: return null

        // Capacity is a percentage from 0 to 100, so 85 becomes 0.85. Turning the divisor into a
        // float makes the division fractional.
        return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) / 100.toFloat()
    }

    fun getBrightness(context: Context?): Float? {
        return try {
            val brightness = (context?.contentResolver ?: return null)
                .let { Settings.System.getInt(it, Settings.System.SCREEN_BRIGHTNESS) / 255F }

            BigDecimal(brightness.toDouble())
                .setScale(2, RoundingMode.HALF_UP)
                .toFloat()
        } catch (e: Settings.SettingNotFoundException) {
            TapjoyLog.d(e.message)
            null
        }
    }

    fun getDeviceScreenLayoutSize(context: Context?): Int? {
        // A missing context, resources or configuration returns null before the try block.
        val configuration = context?.resources?.configuration ?: return null
        return try {
            // The mask keeps only the size bits, which give one of the Configuration
            // SCREENLAYOUT_SIZE_ constants.
            configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        } catch (e: Exception) {
            TapjoyLog.d("Error getting screen density/dimensions/layout: $e")
            return null
        }
    }

    fun getScreenDPI(context: Context?): Int? {
        return try {
            // From R onwards the density comes from resource display metrics. Earlier levels fill
            // a DisplayMetrics from the default display.
            when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                true -> context?.resources?.displayMetrics?.densityDpi

                false -> {
                    val manager = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
                        ?: return null

                    val metrics = DisplayMetrics()
                    // If the default display is null, the metrics keep their constructed values.
                    manager.defaultDisplay?.getMetrics(metrics)
                    metrics.densityDpi
                }
            }
        } catch (e: Exception) {
            TapjoyLog.d(e.message ?: "")
            return null
        }
    }

    fun getScreenHeight(context: Context?): Int? {
        return try {
            val manager = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
                ?: return null

            when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                true -> {
                    // On R and later, the top status-bar inset is subtracted from the resource
                    // height. For example, 2400 px with a 63 px inset gives 2337.
                    val windowMetrics = manager.currentWindowMetrics
                    val insets = windowMetrics.windowInsets.getInsets(WindowInsets.Type.statusBars())
                    val top = insets.top
                    context?.resources?.displayMetrics?.heightPixels?.minus(top)
                }

                false -> {
                    val metrics = DisplayMetrics()
                    manager.defaultDisplay?.getMetrics(metrics)

                    var result = 0
                    try {
                        // Earlier levels look up the platform status_bar_height dimension by name.
                        // If the lookup is missing or fails, result stays 0 and the full height is
                        // returned.
                        val resourceId = context?.resources?.getIdentifier("status_bar_height", "dimen", "android") ?: 0
                        if (resourceId > 0) {
                            result = context?.resources?.getDimensionPixelSize(resourceId) ?: 0
                        }
                    } catch (_: Exception) { }

                    metrics.heightPixels -= result
                    return metrics.heightPixels
                }
            }
        } catch (e: Exception) {
            TapjoyLog.d(e.message ?: "")
            return null
        }
    }

    fun getScreenWidth(context: Context?): Int? {
        return try {
            when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Unlike the height, the width is not reduced by any inset.
                true -> context?.resources?.displayMetrics?.widthPixels

                false -> {
                    val manager = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
                        ?: return null

                    val metrics = DisplayMetrics()
                    manager.defaultDisplay?.getMetrics(metrics)
                    return metrics.widthPixels
                }
            }
        } catch (e: Exception) {
            TapjoyLog.d(e.message ?: "")
            return null
        }
    }

    fun getTheme(context: Context?): String {
        val uiModeManager = context?.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
        // This reads the night mode set on UiModeManager, not the current configuration. Only
        // MODE_NIGHT_YES maps to dark, so a null manager or any other mode gives light.
        val currentNightMode: Int? = uiModeManager?.nightMode

        val theme = when (currentNightMode) {
            UiModeManager.MODE_NIGHT_YES -> "dark"
            else -> "light"
        }

        return theme
    }

    fun getVolume(context: Context?): Float? {
        return try {
            val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
                ?: return null

            val current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            // For example, 7 of 15 gives 0.4667, which rounds to 0.47. A max of 0 gives NaN, and
            // BigDecimal throws NumberFormatException on NaN, so the catch returns null.
            val volume = current.toFloat() / max.toFloat()

            BigDecimal(volume.toDouble())
                .setScale(2, RoundingMode.HALF_UP)
                .toFloat()
        } catch (e: Exception) {
            TapjoyLog.d("Unable to fetch volume")
            return null
        }
    }
}
