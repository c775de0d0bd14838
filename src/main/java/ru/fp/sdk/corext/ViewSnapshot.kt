/*
 * Takes a one-time snapshot of a View: its id, short class name, resource entry name, position,
 * size and enabled, clickable and focusable flags. These values are built into a ConfigEntry,
 * which is exposed as config. The entry is not rebuilt, so later changes to the view are not
 * reflected. Snapshots are equal when id, stored hash code and class name all match. The hash uses
 * only the id, which keeps equal snapshots consistent.
 */
package ru.fp.sdk.corext

import android.view.View
import java.util.concurrent.CancellationException

/**
 * Класс [ViewSnapshot] содержит всю необходимую информацию для идентификации [View].
 */
internal class ViewSnapshot(view: View, position: IntArray, val viewHashCode: Int) : ConfigProvider {

    @JvmField
    val viewId = view.id

    @JvmField
    val simpleClassName = view.javaClass.name?.run {
        // This gives null when the name has no dot or starts with one.
        val dot = this.lastIndexOf('.')
        if (dot > 0) this.substring(dot + 1) else null
    }

    @JvmField
    var view: View = view

    /**
     * An id whose top byte is zero, such as one from View.generateViewId, is not looked up. A
     * failed lookup yields null.
     */
    private val resourceName = (if (viewId != -1 && viewId.ushr(24) != 0) try {
        view.resources.getResourceEntryName(viewId)
    } catch (t: CancellationException) {
        throw t
    } catch (t: Throwable) {
        null
    } else null)

    /**
     * The numeric id is kept only when no resource name was found, and a zero hash code is stored
     * as null.
     */
    private val configEntry = ConfigEntry(
        simpleClassName,
        resourceName,
        if (viewId == -1 || resourceName != null) null else viewId,
        if (viewHashCode != 0) viewHashCode else null,
        IntQuad(
            position[0],
            position[1],
            view.width,
            view.height,
        ),
        TriStateFlags(
            enabled = view.isEnabled,
            clickable = view.isClickable,
            focusable = view.isFocusable,
        ),
    )

    override val config: MarkerInterfaceTwo
        get() = configEntry

    override fun equals(other: Any?): Boolean {
        return other is ViewSnapshot && other.viewId == viewId && other.viewHashCode == viewHashCode && simpleClassName == other.simpleClassName
    }

    override fun hashCode(): Int = viewId
}
