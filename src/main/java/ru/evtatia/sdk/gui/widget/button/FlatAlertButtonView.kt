package ru.evtatia.sdk.gui.widget.button

import android.content.Context
import android.util.AttributeSet
import ru.evtatia.sdk.gui.gui.R

/**
 * A one-line button of the kit in the alert colour with no fill.
 */
open class FlatAlertButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : KitButtonView(context, attrs, defStyleAttr, R.color.color_alert)
