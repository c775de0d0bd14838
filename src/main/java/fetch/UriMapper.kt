/*
 * Converts one input value into another form, with kind choosing the conversion: bytes become a
 * ByteBuffer, and a file or schemeless Uri becomes a File. An HttpUrl becomes its string, a
 * resource id or a name-based android.resource Uri becomes an id-based android.resource Uri, and
 * any other kind parses a string into a Uri. A null result means the conversion does not apply to
 * this input. Only the two resource branches read requests, and only for its context.
 */
package fetch

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import imagerequest.Options
import imageutil.isAssetUri
import okhttp3.HttpUrl
import java.io.File
import java.nio.ByteBuffer

class UriMapper(val kind: Int) {

    fun transform(data: Any, requests: Options): Any? {
        when (kind) {
            0 -> {
                return ByteBuffer.wrap(data as ByteArray)
            }
            1 -> {
                val uri = data as Uri
                // Asset Uris are rejected before the scheme is looked at.
                if (uri.isAssetUri()) return null
                return when (uri.scheme) {
                    null, ContentResolver.SCHEME_FILE -> {
                        if (uri.path.orEmpty().startsWith('/') && uri.pathSegments.firstOrNull() != null) {
                            if (uri.scheme == ContentResolver.SCHEME_FILE) {
                                uri.path?.let(::File)
                            } else {
                                // With no scheme the whole Uri string is used as the path, so any
                                // query or fragment text stays in the file name.
                                val path = uri.toString()
                                File(path)
                            }
                        } else {
                            null
                        }
                    }
                    else -> null
                }
            }
            2 -> {
                return (data as HttpUrl).toString()
            }
            3 -> {
                return try {
                    val resId = (data as Number).toInt()
                    val context = requests.context
                    // An unknown id makes getResourceEntryName throw NotFoundException, which the
                    // catch below turns into null rather than an error.
                    if (context.resources.getResourceEntryName(resId) != null) {
                        val packageName = context.packageName
                        Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/$resId")
                    } else {
                        null
                    }
                } catch (_: Resources.NotFoundException) {
                    null
                }
            }
            4 -> {
                val uri = data as Uri
                if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
                    val authority = uri.authority
                    if (authority.isNullOrBlank() || uri.pathSegments.size != 2) return null
                    val packageName = uri.authority.orEmpty()
                    val packageManager = requests.context.packageManager
                    val resources: Resources = packageManager.getResourcesForApplication(packageName)
                    val (type, name) = uri.pathSegments
                    val id = resources.getIdentifier(name, type, packageName)
                    // A name with no match gives id 0, which check turns into
                    // IllegalStateException rather than null; an unknown package makes
                    // getResourcesForApplication throw before this point.
                    check(id != 0) { "Invalid android.resource URI: $uri" }
                    return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/$id")
                }
                return null
            }
            else -> {
                return Uri.parse(data as String)
            }
        }
    }
}
