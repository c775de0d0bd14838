/*
 * Applies the kit's caption1 text appearance on construction and changes nothing else.
 */
package ru.evtatia.sdk.gui.widget.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import ru.evtatia.sdk.gui.gui.R

/**
 * Text in the kit's caption1 style.
 */
open class TextCaption1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * This runs after the XML attributes are read, so any value the style defines replaces the
     * same value set in the layout.
     */
    init {
        TextViewCompat.setTextAppearance(this, R.style.Text_Caption1)
    }
}
