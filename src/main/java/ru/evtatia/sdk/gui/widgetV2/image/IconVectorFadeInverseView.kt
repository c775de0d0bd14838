package ru.evtatia.sdk.gui.widgetV2.image

import android.content.Context
import android.util.AttributeSet
import ru.evtatia.sdk.gui.gui.R

/**
 * A vector icon in the inverse colour on a faded circle.
 */
open class IconVectorFadeInverseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractIconImageView(context, attrs, defStyleAttr, R.dimen.image_size, R.color.color_type_inverse, R.color.color_tint_fade)
