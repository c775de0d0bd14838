package ru.evtatia.sdk.gui.widget.button

import android.content.Context
import android.util.AttributeSet
import ru.evtatia.sdk.gui.gui.R

/**
 * A one-line button of the kit in tint on the ghost fill.
 */
open class SecondaryButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : KitButtonView(context, attrs, defStyleAttr, R.color.color_tint, R.color.color_tint_ghost)
