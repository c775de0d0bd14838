/*
 * Sets the whole look in the constructor from the two colour resources its subclasses pass.
 * Afterwards setEnabled changes only the alpha, not these colours.
 */
package ru.evtatia.sdk.gui.widget.button

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import ru.evtatia.sdk.gui.gui.R

/**
 * A one-line button of the kit in [textColor], on a rounded [fillColor] or with no fill; a
 * disabled button is dimmed.
 */
open class KitButtonView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    @ColorRes textColor: Int,
    @ColorRes fillColor: Int? = null
) : AppCompatButton(context, attrs, defStyleAttr) {
    init {
        TextViewCompat.setTextAppearance(this, R.style.Text_Body_Medium)
        setTextColor(ContextCompat.getColor(context, textColor))
        // A null fillColor sets the background to null, which removes the theme's button
        // background as well.
        background = fillColor?.let {
            GradientDrawable().apply {
                cornerRadius = resources.getDimension(R.dimen.ym_radiusM)
                setColor(ContextCompat.getColor(context, it))
            }
        }
        // This must come after setTextAppearance, because that call can apply the style's all-caps
        // setting.
        isAllCaps = false
        maxLines = 1
        minHeight = resources.getDimensionPixelSize(R.dimen.ym_button_height)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Text and fill are dimmed together, because the 0.3 alpha applies to the whole view.
        alpha = if (enabled) 1f else 0.3f
    }
}
