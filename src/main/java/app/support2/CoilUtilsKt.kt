/*
 * Shared helpers for image loading: bitmap configs picked by SDK level, an empty header set, a
 * RequestManager cached per ImageView in a view tag, asset-URI and MIME-type checks,
 * bound-to-dimension conversion and quiet closing.
 */
package app.support2

import android.content.ContentResolver
import android.graphics.Bitmap.Config.ARGB_8888
import android.graphics.Bitmap.Config.HARDWARE
import android.graphics.Bitmap.Config.RGBA_F16
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.webkit.MimeTypeMap
import android.widget.ImageView
import app.image.ActionType
import app.inappmessaging.builders.Bound
import app.request.RequestManager
import app.size.PixelBound
import coil.base.R
import java.io.Closeable
import okhttp3.Headers

internal val SUPPORTED_CONFIGS = when {
    SDK_INT >= 26 -> arrayOf(ARGB_8888, RGBA_F16)
    else -> arrayOf(ARGB_8888)
}

internal val DEFAULT_CONFIG = when {
    SDK_INT >= 26 -> HARDWARE
    else -> ARGB_8888
}

internal val EMPTY_HEADERS = Headers.Builder().build()

internal val ImageView.requestManager: RequestManager
    get() {
        // The lock-free read lets an already tagged view return at once; only a missing manager
        // reaches the synchronized block.
        val lastRequestManager = getTag(R.id.coil_request_manager)
        if (lastRequestManager is RequestManager) {
            return lastRequestManager
        }

        synchronized(this) {
            // Re-reading under the lock means a manager tagged meanwhile by another caller is
            // reused instead of a second one being registered.
            val currentRequestManager = getTag(R.id.coil_request_manager)
            val newRequestManager : RequestManager = if (currentRequestManager is RequestManager) {
                currentRequestManager

            } else {
                RequestManager(this).also {
                    addOnAttachStateChangeListener(it)
                    setTag(R.id.coil_request_manager, it)
                }
            }

            return newRequestManager
        }
    }

internal fun Uri.isAssetUri() = scheme == ContentResolver.SCHEME_FILE && pathSegments.firstOrNull() == "android_asset"

// Drops fragment, query and directories, then looks up the type for what follows the last dot.
internal fun MimeTypeMap.getMimeType(extension: String?): String? {
    if (extension.isNullOrBlank()) return null
    val trimmedExtension = extension
        .substringBefore('#')
        .substringBefore('?')
        .substringAfterLast('/')

    return this
        .getMimeTypeFromExtension(trimmedExtension.substringAfterLast('.', ""))
}

/**
 * A PixelBound gives its own size; any other bound becomes Int.MIN_VALUE for ActualBound or
 * Int.MAX_VALUE for Unbounded.
 */
internal fun Bound.toDimension(size: ActionType) = when (this) {
    is PixelBound -> this.size
    else -> when (size) {
        ActionType.ActualBound -> Int.MIN_VALUE
        ActionType.Unbounded   -> Int.MAX_VALUE
    }
}

internal inline fun Closeable.closeQuietly() {
    try {
        this.close()
    } catch (e: RuntimeException) {
        throw e
    } catch (ignored: Exception) {}
}
