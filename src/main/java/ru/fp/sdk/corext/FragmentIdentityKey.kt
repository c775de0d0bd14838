/*
 * Builds a record key that identifies a fragment by its class name and either its layout resource
 * entry name or, failing that, its numeric id. The key is computed once when the object is built
 * and handed out through getConfig. Equality and hashing use only the raw id and the trimmed class
 * name, not the resolved entry name.
 */
package ru.fp.sdk.corext

import android.view.View
import androidx.fragment.app.Fragment
import java.util.concurrent.CancellationException

class FragmentIdentityKey(
    fragment: Fragment,
) : ConfigProvider {
    val fragmentId = fragment.id
    /**
     * Drops everything up to and including the first dot, so "a.b.Foo" gives "b.Foo". A name with
     * no dot, or one starting with a dot, gives null.
     */
    val simpleName = fragment.javaClass.name
        .indexOf('.')
        .takeIf { it > 0 }
        ?.let { fragment.javaClass.name.substring(it + 1) }
    val identity: RecordKey

    init {
        // Only ids with a non-zero package byte can be resolved to a resource entry name.
        val resourceEntryName = fragmentId.takeUnless { it == View.NO_ID || it ushr 24 == 0 }
            ?.let { id ->
                try {
                    // If the id has no matching entry, this call throws and the catch below turns
                    // that into null. Cancellation is rethrown so it is not swallowed.
                    fragment.resources.getResourceEntryName(id)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    null
                }
            }
        // The numeric id is stored only when it is set and no entry name was found. For example,
        // an id whose top byte is 0, such as 5, skips the lookup and keeps fragmentId 5.
        identity = RecordKey(
            className = simpleName,
            resourceEntryName = resourceEntryName,
            fragmentId = fragmentId.takeIf { it != View.NO_ID && resourceEntryName == null },
        )
    }

    override fun getConfig(): RecordKey = identity

    override fun equals(other: Any?): Boolean {
        val other = other as? FragmentIdentityKey ?: return false
        return fragmentId == other.fragmentId &&
            simpleName == other.simpleName
    }

    /**
     * This is consistent with equals, because equal keys always share fragmentId.
     */
    override fun hashCode(): Int = fragmentId
}
