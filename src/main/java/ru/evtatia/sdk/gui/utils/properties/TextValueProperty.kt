package ru.evtatia.sdk.gui.utils.properties

import android.widget.TextView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in the text of a view; the view is looked up on each access, so it may be
 * created after the property.
 */
class TextValueProperty(private val view: () -> TextView) : ReadWriteProperty<Any, CharSequence?> {
    override fun getValue(thisRef: Any, property: KProperty<*>): CharSequence? = view().text

    override fun setValue(thisRef: Any, property: KProperty<*>, value: CharSequence?) {
        view().text = value
    }
}
