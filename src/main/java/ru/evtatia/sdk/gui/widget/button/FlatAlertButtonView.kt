package ru.evtatia.sdk.gui.widget.button

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import ru.evtatia.sdk.gui.gui.R

/**
 * A one-line button of the kit with no fill; a disabled button is dimmed.
 */
open class FlatAlertButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {
    init {
        TextViewCompat.setTextAppearance(this, R.style.Text_Body_Medium)
        setTextColor(ContextCompat.getColor(context, R.color.color_alert))
        background = null
        isAllCaps = false
        maxLines = 1
        minHeight = resources.getDimensionPixelSize(R.dimen.ym_button_height)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else 0.3f
    }
}
